/*
 * Contract for a named place whose latitude and longitude are boxed Doubles and so may be null.
 */
package MilaRo.Weather.Data;

public interface IPointOfInterest {

  String getName();

  Double getLatitude();

  Double getLongitude();

}
