/*
 * Describes one weather impact report: a type text, a timestamp and a map position with optional
 * altitude, layered on WeatherData. The JsonNode constructor parses the "Date" string with a fixed
 * pattern, reads "Type", and pulls coordinates from a nested "Location" object. getDisplayName
 * combines DataAccess's label for the type with relative date and time text.
 */
package MilaRo.Weather.Data;

import MitaNex.Elements.RTL.JsonNode;

import com.google.android.gms.maps.model.LatLng;

import java.util.Calendar;

public class ImpactData extends WeatherData {

  ImpactData() {
  }

  ImpactData(JsonNode json) {
    super(json);
    if (json == null) {
      throw new IllegalArgumentException("json");
    }
    {
      JsonNode jDate = json.getItem("Date");
      // Parses with the pattern "yyyyMMdd-HHmmss" and a null time zone argument; a missing Date
      // key passes null to the parser.
      this.setDate(WeatherData.DateTime_Parse____format__timeZone(jDate == null ? null : jDate.getStringValue(), "yyyyMMdd-HHmmss", null));
    }
    {
      JsonNode j = json.getItem("Type");
      this.setType(j == null ? null : j.getStringValue());
    }
    {
      // Latitude, longitude and altitude come from a nested "Location" object. A missing object or
      // key gives null.
      JsonNode j = json.getItem("Location");
      this.setLatitude(j == null ? null : (j.getItem("Latitude") == null ? null : j.getItem("Latitude").getFloatValue()));
    }
    {
      JsonNode j = json.getItem("Location");
      this.setLongitude(j == null ? null : (j.getItem("Longitude") == null ? null : j.getItem("Longitude").getFloatValue()));
    }
    {
      JsonNode j = json.getItem("Location");
      this.setAltitude(j == null ? null : (j.getItem("Altitude") == null ? null : j.getItem("Altitude").getFloatValue()));
    }
  }

  private String type;

  public String getType() {
    return this.type;
  }

  public void setType(String value) {
    this.type = value;
  }

  private Double latitude;

  public Double getLatitude() {
    return this.latitude;
  }

  public void setLatitude(Double value) {
    this.latitude = value;
  }

  private Double longitude;

  public Double getLongitude() {
    return this.longitude;
  }

  public void setLongitude(Double value) {
    this.longitude = value;
  }

  private Double altitude;

  public Double getAltitude() {
    return this.altitude;
  }

  public void setAltitude(Double value) {
    this.altitude = value;
  }

  /**
   * Builds a LatLng from the nullable latitude and longitude through the MapCoordinate extension;
   * getcoordinate does the same.
   */
  public LatLng getlocation() {
    return __$Extension$MapCoordinate.$New__withLatitude__longitude(this.getLatitude(), this.getLongitude());
  }

  private Calendar date;

  public Calendar getDate() {
    return this.date;
  }

  public void setDate(Calendar value) {
    this.date = value;
  }

  public LatLng getcoordinate() {
    return __$Extension$MapCoordinate.$New__withLatitude__longitude(this.getLatitude(), this.getLongitude());
  }

  /**
   * With a date, returns "label (relative date, time)"; without one, only the label DataAccess
   * gives for the type.
   */
  public String getDisplayName() {
    String key = DataAccess.displayNameForImpactType(this.getType());
    Calendar d = this.getDate();
    if (d != null) {
      return String.format("%s (%s, %s)", key, DataAccess.formatRelativeDate____regionLocal(d, false), DataAccess.formatTime____regionLocal(d, false));
    }
    else {
      return key;
    }
  }

  public String toString() {
    return String.format("Impact \'%s\'.", this.getType());
  }

}
