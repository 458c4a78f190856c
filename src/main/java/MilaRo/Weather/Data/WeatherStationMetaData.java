/*
 * Holds a station's display name and coordinates, read from a JSON node and written back on top of
 * the base class's fields. Unlike the station readings, the name has no default and may stay null.
 * ToJson writes all three keys whether or not their values are null.
 */
package MilaRo.Weather.Data;

import MitaNex.Elements.RTL.JsonNode;
import MitaNex.Elements.RTL.JsonStringValue;

public class WeatherStationMetaData extends WeatherData {
   private String name;
   private Double latitude;
   private Double longitude;

   WeatherStationMetaData() {
      super();

   }

   WeatherStationMetaData(JsonNode json) {
      super(json);
      if (json == null) {
         throw new IllegalArgumentException("json");
      }

      JsonNode displayNameNode = json.getItem("DisplayName");
      // A missing DisplayName leaves name null, and no fallback is applied.
      this.name = displayNameNode != null ? displayNameNode.getStringValue() : null;
      JsonNode latitudeNode = json.getItem("Latitude");
      this.latitude = latitudeNode != null ? Double.valueOf(latitudeNode.getFloatValue()) : null;
      JsonNode longitudeNode = json.getItem("Longitude");
      this.longitude = longitudeNode != null ? Double.valueOf(longitudeNode.getFloatValue()) : null;
   }

   @Override
   public JsonNode ToJson() {
      JsonNode json = super.ToJson();

      json.setItem("DisplayName", JsonStringValue.op_Implicit(JsonNode.Create(this.name)));
      
      // Both coordinates are written even when null, because the boxed value goes straight to
      // JsonNode.Create.
      json.setItem("Latitude", JsonNode.Create(this.latitude));
      json.setItem("Longitude", JsonNode.Create(this.longitude));

      return json;
   }

   public Double getLatitude() {
      return latitude;
   }
   
   public Double getLongitude() {
      return longitude;
   }

   public String getName() {
      return name;
   }
   
   
   public void setLatitude(Double value) {
      this.latitude = value;
   }
   
   public void setLongitude(Double value) {
      this.longitude = value;
   }
   
   public void setName(String value) {
      this.name = value;
   }
   
   @Override
   public String toString() {
      // Null fields are printed as "null".
      return String.format(
         "Station '%s'. Location: %s, %s", 
          this.getName(), 
          this.getLatitude(), 
          this.getLongitude()
      );
   }
}
