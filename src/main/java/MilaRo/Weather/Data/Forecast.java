/*
 * Holds a forecast as an Array of ForecastData entries.
 */
package MilaRo.Weather.Data;

import Swift.Array;

public class Forecast {

  private Array<ForecastData> data;

  @SuppressWarnings("unchecked")
  Forecast(Array<ForecastData> data) {
    // Stores the result of clone() on the given array, or null when given null; getData returns
    // that stored array directly.
    this.data = data != null ? (Array<ForecastData>) data.clone() : data;
  }

  public Array<ForecastData> getData() {
    return this.data;
  }

}
