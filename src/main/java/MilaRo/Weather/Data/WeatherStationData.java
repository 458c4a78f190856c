/*
 * Holds one weather station's readings, parsed from a JSON node, and turns them back into JSON,
 * display strings and map coordinates. The JSON constructor reads each known key and leaves a
 * field null when its key is absent. ToJson writes back only the non-null fields, on top of what
 * the base class writes, so a missing reading stays a missing key after a round trip. The display
 * helpers for rain, wind, map label and map image all read the same nullable fields and fall back
 * to "N/A" or the plain name when data is missing. distanceToCurrentLocation is not read or
 * written as JSON and changes only through its setter.
 */
package MilaRo.Weather.Data;

import MitaNex.Elements.RTL.Convert;
import MitaNex.Elements.RTL.JsonFloatValue;
import MitaNex.Elements.RTL.JsonNode;
import MitaNex.Elements.RTL.JsonStringValue;

import Swift.Array;

import com.google.android.gms.maps.model.LatLng;

public class WeatherStationData extends WeatherData implements IPointOfInterest {
   private String name;
   private Double temperature;
   private Double humidity;
   private Double pressure;
   private Double heatIndex;
   private Double windSpeedKmh;
   private String windDirectionText;
   private Double windDirectionAngle;
   private Double rainLastMinute;
   private Double rainSince8AM;
   private Double latitude;
   private Double longitude;

   /**
    * Not part of the JSON form, so it starts null and holds only what a caller sets.
    */
   private Double distanceToCurrentLocation;

   public WeatherStationData() {
      super();

      // The default name keeps getName non-null, while every reading starts out null.
      this.name = "Unnamed";
   }

   public WeatherStationData(JsonNode json) {
      // Null is rejected by the base constructor before it reads the node.
      super(json);
      if (json == null) {
         throw new IllegalArgumentException("json");
      }

      JsonNode stationNode = json.getItem("Station");
      String stationName = stationNode != null ? stationNode.getStringValue() : null;
      // "Unnamed" is used when the Station key is missing or its string value is null.
      this.name = stationName != null ? stationName : "Unnamed";

      JsonNode temperatureNode = json.getItem("Temperature");
      // Each numeric key is read as a float and boxed, and a missing key leaves the field null,
      // which the getters and ToJson treat as no reading.
      this.temperature = temperatureNode != null ? Double.valueOf(temperatureNode.getFloatValue()) : null;
      JsonNode humidityNode = json.getItem("Humidity");
      this.humidity = humidityNode != null ? Double.valueOf(humidityNode.getFloatValue()) : null;
      JsonNode pressureNode = json.getItem("Pressure");
      this.pressure = pressureNode != null ? Double.valueOf(pressureNode.getFloatValue()) : null;
      JsonNode heatIndexNode = json.getItem("HeatIndex");
      this.heatIndex = heatIndexNode != null ? Double.valueOf(heatIndexNode.getFloatValue()) : null;
      JsonNode windSpeedNode = json.getItem("WindSpeedKmh");
      this.windSpeedKmh = windSpeedNode != null ? Double.valueOf(windSpeedNode.getFloatValue()) : null;
      JsonNode windDirectionNode = json.getItem("WindDirection");
      this.windDirectionText = windDirectionNode != null ? windDirectionNode.getStringValue() : null;
      JsonNode windDirectionAngleNode = json.getItem("WindDirectionAngle");
      this.windDirectionAngle = windDirectionAngleNode != null ? Double.valueOf(windDirectionAngleNode.getFloatValue()) : null;
      JsonNode rainLastMinuteNode = json.getItem("RainLastMinute");
      this.rainLastMinute = rainLastMinuteNode != null ? Double.valueOf(rainLastMinuteNode.getFloatValue()) : null;
      JsonNode rainSince8AMNode = json.getItem("RainSince8AM");
      this.rainSince8AM = rainSince8AMNode != null ? Double.valueOf(rainSince8AMNode.getFloatValue()) : null;
      JsonNode latitudeNode = json.getItem("Latitude");
      this.latitude = latitudeNode != null ? Double.valueOf(latitudeNode.getFloatValue()) : null;
      JsonNode longitudeNode = json.getItem("Longitude");
      this.longitude = longitudeNode != null ? Double.valueOf(longitudeNode.getFloatValue()) : null;
   }

   @Override
   public JsonNode ToJson() {
      JsonNode json = super.ToJson();

      // Station is written on every call, because the constructors and setName never leave name
      // null.
      json.setItem("Station", JsonStringValue.op_Implicit(JsonNode.Create(this.name)));

      if (this.temperature != null) json.setItem("Temperature", JsonNode.Create(Double.valueOf(this.temperature.doubleValue())));
      if (this.humidity != null) json.setItem("Humidity", JsonNode.Create(Double.valueOf(this.humidity.doubleValue())));
      if (this.pressure != null) json.setItem("Pressure", JsonNode.Create(Double.valueOf(this.pressure.doubleValue())));
      if (this.heatIndex != null) json.setItem("HeatIndex", JsonNode.Create(Double.valueOf(this.heatIndex.doubleValue())));
      if (this.windSpeedKmh != null) json.setItem("WindSpeedKmh", (JsonNode)new JsonFloatValue(Double.valueOf(this.windSpeedKmh.doubleValue())));
      // A null or empty direction text is left out, so an empty string never becomes a
      // WindDirection key.
      if ((((this.windDirectionText != null)) && (((this.windDirectionText != null ? this.windDirectionText.length() : 0)  > 0)))) json.setItem("WindDirection", JsonStringValue.op_Implicit(new JsonStringValue(this.windDirectionText)));
      if (this.windDirectionAngle != null) json.setItem("WindDirectionAngle", (JsonNode)new JsonFloatValue(Double.valueOf(this.windDirectionAngle.doubleValue())));
      if (this.rainLastMinute != null) json.setItem("RainLastMinute", (JsonNode)new JsonFloatValue(Double.valueOf(this.rainLastMinute.doubleValue())));
      if (this.rainSince8AM != null) json.setItem("RainSince8AM", (JsonNode)new JsonFloatValue(Double.valueOf(this.rainSince8AM.doubleValue())));
      if (this.latitude != null) json.setItem("Latitude", (JsonNode)new JsonFloatValue(Double.valueOf(this.latitude.doubleValue())));
      if (this.longitude != null) json.setItem("Longitude", (JsonNode)new JsonFloatValue(Double.valueOf(this.longitude.doubleValue())));

      return json;
   }
   
   public String getDisplayName() {
      return this.name != null ? this.name : "N/A";
   }
   
   public Double getHeatIndex() {
      return this.heatIndex;
   }
   
   public Double getHumidity() {
      return this.humidity;
   }

   @Override
   public Double getLatitude() {
      return this.latitude;
   }
   
   @Override
   public Double getLongitude() {
      return this.longitude;
   }

   public String getMapDisplayName() {
      // With a temperature, the label is the name, a comma, then the temperature formatted with
      // zero digits and its unit; without one, it is just the name.
      if ((this.getTemperature() != null)) {
         return String.format("%s, %s", this.getName(), DataAccess.formatTemperature____digits__includeUnit((Double)this.getTemperature(), 0, true));
      }

      return this.getName();
   }

   public String getMapImageNameForStatus() {
      // Picks the rain icon whenever gethadRain sees a positive amount in either rain field.
      return (this.gethadRain()) ? "MapLocalStationRain" : "MapLocalStation";
   }

   @Override
   public String getName() {
      return name;
   }

   public Double getPressure() {
      return pressure;
   }

   public Double getRainLastMinute() {
      return rainLastMinute;
   }

   public Double getRainSince8AM() {
      return rainSince8AM;
   }
   
   public String getRainText() {
      String lastMinuteText = "";
      String sinceText = "";
      
      // Both rain values are needed, and if either is null the result is "N/A".
      if (((this.getRainLastMinute() != null)) && ((this.getRainSince8AM() != null))) {
         // The long cast truncates, so 3.4 mm and 3.9 mm both become "3 mm".
         lastMinuteText = String.format("%d mm", (long)this.getRainLastMinute().doubleValue());
         sinceText = String.format("%d mm", (long)this.getRainSince8AM().doubleValue());

         // Small amounts round down to "0 mm", so show them with one decimal instead.
         if (lastMinuteText.equals("0 mm")) {
            lastMinuteText = String.format("%s mm", Convert.ToString(this.getRainLastMinute().doubleValue(), 1, 0, null));
         }
         if (sinceText.equals("0 mm")) {
            sinceText = String.format("%s mm", Convert.ToString(this.getRainSince8AM().doubleValue(), 1, 0, null));
         }

         // The comparison runs after the decimal fallback but before the "None" substitution. For
         // example, last minute 3.4 and since 8AM 3.9 both give "3 mm", so the result is "3 mm
         // today".
         boolean isSame = lastMinuteText.equals(sinceText);
         MitaNex.Elements.RTL.__Global.Log(String.format("'%s' '%s', %b", lastMinuteText, sinceText, isSame));
      
         // Below 0.1 mm, including negative values, the current amount shows as "None". With last
         // minute and since 8AM both 0.0, the two strings match, so the result is "None today".
         if (!(this.getRainLastMinute().doubleValue() >= 0.1)) {
            lastMinuteText = "None";
         }

         if (isSame) {
            return String.format("%s today", lastMinuteText);
         }

         return String.format("%s now, %s today", lastMinuteText, sinceText);
      }

      return "N/A";
   }

   public Double getTemperature() {
      return temperature;
   }

   public Double getWindDirectionAngle() {
      return windDirectionAngle;
   }

   public String getWindDirectionText() {
      return windDirectionText;
   }

   public String getWindDisplayText() {
      // The speed is formatted with one digit and its unit, and a non-empty direction text is
      // appended after a space.
      String windText = DataAccess.formatSpeed____digits__includeUnit(this.getWindSpeedKmh(), 1, true);
      String directionText = this.getWindDirectionText();

      if ((((directionText != null)) && (((directionText != null ? directionText.length() : 0)  > 0)))) {
         windText = MitaNex.Elements.RTL.String.op_Addition(windText, MitaNex.Elements.RTL.String.op_Addition(" ", directionText));
      }

      // An empty result becomes "N/A", and whitespace is trimmed from either end.
      return MitaNex.Elements.RTL.String.Trim__$mapped__(MitaNex.Elements.RTL.String.op_Equality(windText, "") ? "N/A" : windText, MitaNex.Elements.RTL.String.WhiteSpaceCharacters);
   }

   public Double getWindSpeedKmh() {
      return windSpeedKmh;
   }

   public LatLng getcoordinate() {
      // getcoordinate and getlocation build the same LatLng from the nullable latitude and
      // longitude.
      return __$Extension$MapCoordinate.$New__withLatitude__longitude(this.getLatitude(), this.getLongitude());
   }
   
   public Double getdistanceToCurrentLocation() {
      return this.distanceToCurrentLocation;
   }
   
   public boolean gethadRain() {
      if (((this.getRainLastMinute() != null)) && ((this.getRainSince8AM() != null))) {
         // True when either amount is above zero. For example, since 8AM 1.2 and last minute 0
         // gives true. It is false when both are zero or below, or when either is missing.
         return !((this.getRainSince8AM().doubleValue() <= 0) && (this.getRainLastMinute().doubleValue() <= 0));
      }
      
      return false;
   }

   public LatLng getlocation() {
      return __$Extension$MapCoordinate.$New__withLatitude__longitude(this.getLatitude(), this.getLongitude());
   }
   
   public Array<String> getviewStructure() {
      // The entry order sets the order of the view rows, and "pressure" is added only when a
      // pressure reading exists. Without one the list has six entries: name, heatIndex, wind,
      // humidity, rain, updated.
      Array<String> array = ((Array)(new Array<String> ()).clone());
      array.append("name");
      array = ((Array)array.clone());
      array.append("heatIndex");
      array = ((Array)array.clone());
      array.append("wind");
      array = ((Array)array.clone());
      array.append("humidity");

      if (this.getPressure() != null) {
         array = ((Array)array.clone());
         array.append("pressure");
      }
      
      array = ((Array)array.clone());
      array.append("rain");
      array = ((Array)array.clone());
      array.append("updated");
      return (Array<String>)array;
   }
   
   public void setHeatIndex(Double value) {
      this.heatIndex = value;
   }
   
   public void setHumidity(Double value) {
      this.humidity = value;
   }

   public void setLatitude(Double value) {
      this.latitude = value;
   }
   
   public void setLongitude(Double value) {
      this.longitude = value;
   }
   
   public void setName(String value) {
      // Rejecting null keeps name non-null, which getDisplayName, ToJson and the map label rely
      // on.
      if (value == null) {
         throw new IllegalArgumentException("value");
      }
      this.name = value;
   }
   
   public void setPressure(Double value) {
      this.pressure = value;
   }
   
   public void setRainLastMinute(Double value) {
      this.rainLastMinute = value;
   }
   
   public void setRainSince8AM(Double value) {
      this.rainSince8AM = value;
   }
   
   public void setTemperature(Double value) {
      this.temperature = value;
   }
   
   public void setWindDirectionAngle(Double value) {
      this.windDirectionAngle = value;
   }
   
   public void setWindDirectionText(String value) {
      this.windDirectionText = value;
   }
   
   public void setWindSpeedKmh(Double value) {
      this.windSpeedKmh = value;
   }

   public void setdistanceToCurrentLocation(Double value) {
      this.distanceToCurrentLocation = value;
   }
   
   @Override
   public String toString() {
      // Raw values are printed, so a missing reading appears as "null" instead of "N/A".
      return String.format(
         "Station '%s'. Rain %s mm / %s mm. Temperature %s°C. Humidity %s%%. Wind %s km/h %s %s °.", 
          this.getName(), 
          this.getRainLastMinute(), 
          this.getRainSince8AM(), 
          this.getTemperature(), 
          this.getHumidity(), 
          this.getWindSpeedKmh(), 
          this.getWindDirectionText(), 
          this.getWindDirectionAngle()
      );
   }
}
