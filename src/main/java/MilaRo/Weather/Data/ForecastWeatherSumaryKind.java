/*
 * Groups three int constants, 0 to 2, naming forecast sky summary kinds.
 */
package MilaRo.Weather.Data;

public final class ForecastWeatherSumaryKind {

  private int value;

  public static final int Sunny = 0;

  public static final int PartyCloudy = 1;

  public static final int Cloudy = 2;

}
