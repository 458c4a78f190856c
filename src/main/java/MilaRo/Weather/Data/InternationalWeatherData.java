/*
 * Holds one weather observation for a named place. It is filled either empty through setters or
 * from a JSON node whose keys match the ones ToJson writes back, so an object can be read, changed
 * and serialised again. The JSON constructor checks its arguments before the base class sees the
 * node, then copies each known key into a nullable field. The display methods combine city,
 * airport, country and location names with fixed fallbacks. The coordinate methods turn latitude
 * and longitude into a map coordinate only when both are present.
 */
package MilaRo.Weather.Data;

import MitaNex.Elements.RTL.JsonNode;

public class InternationalWeatherData extends WeatherData implements IPointOfInterest {

    public InternationalWeatherData() {
        // Only the name gets a value here; every field of this class stays null until a setter
        // runs, so the display methods fall back to their placeholders.
        name = "Unnamed";
    }

    public InternationalWeatherData(JsonNode json, String name) {
        // checkArguments runs inside the super call, so a null node or name is rejected with
        // IllegalArgumentException before the base constructor reads the node.
        super(checkArguments(json, name));

        this.name = name;

        // Each key is optional: a missing item leaves its field null rather than throwing, and the
        // same item variable is reused for every lookup. The key WindDirection feeds
        // windDirectionText, not windDirectionAngle.
        var item = json.getItem("LocationName");
        this.locationName = item == null ? null : item.getStringValue();
        item = json.getItem("CountryName");
        this.countryName = (item == null ) ? null : item.getStringValue() ;
        item = json.getItem("CityName");
        this.cityName = item == null ? null : item.getStringValue();
        item = json.getItem("AirportName");
        this.airportName = ( item == null) ? null : item.getStringValue();
        item = json.getItem("AirportCode");
        this.airportCode = item == null ? null: item.getStringValue();
        item = json.getItem("Condition");
        this.condition = item == null ? null : item.getStringValue();
        item = json.getItem("Temperature");
        this.temperature = item == null ? null : item.getFloatValue();
        item = json.getItem("Humidity");
        this.humidity = item == null ? null : item.getFloatValue();
        item = json.getItem("Pressure");
        this.pressure = item == null ? null : item.getFloatValue();
        item = json.getItem("WindSpeedKmh");
        this.windSpeedKmh = item == null ? null : item.getFloatValue();
        item = json.getItem("WindDirection");
        this.windDirectionText = item == null ?  null : item.getStringValue();
        item = json.getItem("WindDirectionAngle");
        this.windDirectionAngle = item == null ? null : item.getFloatValue();
        item = json.getItem("Latitude");
        this.latitude = item == null ? null : item.getFloatValue();
        item = json.getItem("Longitude");
        this.longitude = item == null ? null : item.getFloatValue();
    }

    // Validates the arguments before the base constructor receives them.
    private static JsonNode checkArguments(JsonNode json, String name) {
        if (json == null)
            throw new IllegalArgumentException("json");

        if (name == null)
            throw new IllegalArgumentException("name");

        // Returns the node unchanged so it can be passed straight through to the base constructor.
        return json;
    }

    @Override
    public MitaNex.Elements.RTL.JsonNode ToJson() {
        // Starts from the base class's node, then adds this class's keys under the same names the
        // JSON constructor reads.
        var result = super.ToJson();

        // Text fields are written only when non-null, so an absent value stays absent after a
        // round trip through the constructor.
        var temp = getLocationName();
        if (temp != null)
            result.setItem("LocationName", MitaNex.Elements.RTL.JsonStringValue.op_Implicit(MitaNex.Elements.RTL.JsonNode.Create(temp)));

        temp = getCountryName();

        if (temp != null)
            result.setItem("CountryName", MitaNex.Elements.RTL.JsonStringValue.op_Implicit(MitaNex.Elements.RTL.JsonNode.Create(temp)));

        temp = getCityName();
        if (temp != null)
            result.setItem("CityName", MitaNex.Elements.RTL.JsonStringValue.op_Implicit(MitaNex.Elements.RTL.JsonNode.Create(temp)));

        temp = getAirportName();
        if (temp != null)
            result.setItem("AirportName", MitaNex.Elements.RTL.JsonStringValue.op_Implicit(MitaNex.Elements.RTL.JsonNode.Create(temp)));

        temp = getAirportCode();
        if (temp != null)
            result.setItem("AirportCode", MitaNex.Elements.RTL.JsonStringValue.op_Implicit(MitaNex.Elements.RTL.JsonNode.Create(temp)));

        temp = getCondition();
        if (temp != null)
            result.setItem("Condition", MitaNex.Elements.RTL.JsonStringValue.op_Implicit(MitaNex.Elements.RTL.JsonNode.Create(temp)));

        // Unlike the text fields, these six keys are written on every call, whatever the getters
        // return.
        result.setItem("Temperature", MitaNex.Elements.RTL.JsonNode.Create(getTemperature()));
        result.setItem("Humidity", MitaNex.Elements.RTL.JsonNode.Create(getHumidity()));
        result.setItem("Pressure", MitaNex.Elements.RTL.JsonNode.Create(getPressure()));
        result.setItem("WindSpeedKmh", MitaNex.Elements.RTL.JsonNode.Create(getWindSpeedKmh()));
        result.setItem("WindDirection", MitaNex.Elements.RTL.JsonStringValue.op_Implicit(MitaNex.Elements.RTL.JsonNode.Create(getWindDirectionText())));
        result.setItem("WindDirectionAngle", MitaNex.Elements.RTL.JsonNode.Create(getWindDirectionAngle()));

        // Latitude and longitude follow the text-field rule and are added only when set; d is
        // reused for both checks.
        Double d;

        if ((d = getLatitude()) != null) result.setItem("Latitude", MitaNex.Elements.RTL.JsonNode.Create(d));

        if ((d = getLongitude()) != null) result.setItem("Longitude", MitaNex.Elements.RTL.JsonNode.Create(d));

        return result;
    }

    public String getAirportCode() {
        return airportCode;
    }

    public String getAirportName() {
        return airportName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCoalescedDisplayName() {
        // Falls back from city to country to location name, then to N/A. For example, city null
        // and country France gives France, and all three null gives N/A.
        var displayName = getCityName();
        if (displayName == null)

            return (displayName = getCountryName()) == null ? ((displayName = getLocationName()) == null ? "N/A" : displayName) : displayName;

        return displayName;
    }

    public String getCondition() {
        return condition;
    }

    public String getCountryDisplayName() {
        var country = getCountryName();

        // Country falls back to a question mark, and the city is appended after a comma only when
        // it is present and different. Japan with Tokyo gives "Japan, Tokyo", while Singapore with
        // Singapore gives just "Singapore".
        country = country != null ? country : "?";

        var city =getCityName();

        return (city != null && !city.equals(country)) ? (country + String.format(", %s", city)) : country;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getDisplayName() {
        // The place is the city, else the airport name, else a question mark.
        var place = getCityName();

        if (place == null)

            place = getAirportName();

        if (place == null)

            place = "?";

        var country = getCountryName();

        // The country is appended only when it is present and not equal to the place. Tokyo with
        // Japan gives "Tokyo, Japan", and a missing country leaves just "Tokyo".
        return (country != null && !country .equals( place)) ? (place + String.format(", %s",country)) : place;
    }

    public Double getHumidity() {
        return humidity;
    }

    public Double getLatitude() {
        return latitude;
    }

    public String getLocationName() {
        return locationName;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getMapDisplayName() {
        Double d;
        // Adds the temperature, formatted with zero digits and its unit, after the display name;
        // without a temperature the plain display name is returned.
        if ((d = getTemperature()) != null)
            return String.format("%s, %s", getDisplayName(), DataAccess.formatTemperature____digits__includeUnit(d, 0, true));

        return getDisplayName();
    }

    public String getName() {
        return name;
    }

    public Double getPressure() {
        return pressure;
    }

    public String getShortenedDisplayName() {
        String result = getDisplayName();

        // Names over 25 characters are cut to their first 25, white space is trimmed from the cut
        // text and an ellipsis is appended. A 30-character name therefore becomes at most 26
        // characters, and shorter names are returned unchanged.
        int maxLength = 25;

        if ((result != null ? result.length() : 0) > maxLength) {
            var str = result.substring(0, maxLength);

            result = MitaNex.Elements.RTL.String.op_Addition(MitaNex.Elements.RTL.String.Trim__$mapped__(str, MitaNex.Elements.RTL.String.WhiteSpaceCharacters), "\u2026");

        }
        return result;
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
        // Speed is formatted with one digit and its unit, then the direction text is appended
        // after a space when it is non-empty.
        var windText = DataAccess.formatSpeed____digits__includeUnit(getWindSpeedKmh(), 1, true);
        var windDirection = getWindDirectionText();
        if (windDirection != null && (windDirection != null ? windDirection.length() : 0) > 0)

            windText = MitaNex.Elements.RTL.String.op_Addition(windText, MitaNex.Elements.RTL.String.op_Addition(" ", windDirection));

        // An empty result is replaced by N/A before the surrounding white space is trimmed.
        windText = MitaNex.Elements.RTL.String.Trim__$mapped__(MitaNex.Elements.RTL.String.op_Equality(windText , "") ? "N/A" : windText , MitaNex.Elements.RTL.String.WhiteSpaceCharacters);
        return windText;
    }

    public Double getWindSpeedKmh() {
        return windSpeedKmh;
    }

    public com.google.android.gms.maps.model.LatLng getcoordinate() {
        Double lat;
        var result = false;
        Double lon = 0d;
        // Both coordinates must be set; the && stops the longitude from being read when the
        // latitude is null.
        if ((lat = getLatitude()) != null && ( lon = getLongitude()) != null)

            result = true;

        // Without both coordinates this returns the point 0, 0 instead of null, unlike
        // getlocation.
        var coord = result ? __$Extension$MapCoordinate.$New__withLatitude__longitude(lat, (double) lon) : __$Extension$MapCoordinate.$New__withLatitude__longitude(0d, 0d);
        return coord;
    }

    public double getdistanceToRegion() {

        var location = this.getlocation();
        // When the place has no location, this fixed large value is returned; otherwise the
        // distance is measured from the region's map center to the place.
        double distance = 99999999999999d;
        if (location != null)
            distance = __$Extension$MapLocation.distanceFromLocation__$mapped__(RegionMetaData.getmapCenterLocation(), location);
        return distance;
    }

    public com.google.android.gms.maps.model.LatLng getlocation() {
        Double lat;
        var result = false;
        Double lon = 0d;
        if ((lat = getLatitude()) != null && (lon = getLongitude()) != null)

            result = true;

        // Stays null unless both latitude and longitude are set, so callers of getlocation must
        // handle a null result.
        com.google.android.gms.maps.model.LatLng coord = null;
        if (result)

            coord = __$Extension$MapCoordinate.$New__withLatitude__longitude(lat, lon);

        return coord;
    }

    public void setAirportCode(String value) {
        airportCode = value;
    }

    public void setAirportName(String value) {
        airportName = value;
    }

    public void setCityName(String value) {
        cityName = value;
    }

    public void setCondition(String value) {
        condition = value;
    }

    public void setCountryName(String value) {
        countryName = value;
    }

    public void setHumidity(Double value) {
        humidity = value;
    }

    public void setLatitude(Double value) {
        latitude = value;
    }

    public void setLocationName(String value) {
        locationName = value;
    }

    public void setLongitude(Double value) {
        longitude = value;
    }

    public void setName(String value) {
        // Null is rejected so the name stays non-null, matching what both constructors guarantee.
        if (value == null)
            throw new IllegalArgumentException("value");

        name = value;
    }

    public void setPressure(Double value) {
        pressure = value;
    }

    public void setTemperature(Double value) {
        temperature = value;
    }

    public void setWindDirectionAngle(Double value) {
        windDirectionAngle = value;
    }

    public void setWindDirectionText(String value) {
        windDirectionText = value;
    }

    public void setWindSpeedKmh(Double value) {
        windSpeedKmh = value;
    }

    public String toString() {
        // Temperature, humidity and wind values are printed as raw Double objects, so a missing
        // one shows as null.
        return String.format("Location '%s'. Temperature %s°C. Humidity %s%%. Wind %s km/h %s %s °. Updated %s", getLocationName(), getTemperature(), getHumidity(), getWindSpeedKmh(), getWindDirectionText(), getWindDirectionAngle(), getLastUpdated());
    }
    private String airportCode;
    private String airportName;
    private String cityName;
    private String condition;
    private String countryName;
    private Double humidity;
    private Double latitude;
    private String locationName;
    private Double longitude;
    private String name;
    private Double pressure;
    private Double temperature;
    private Double windDirectionAngle;
    private String windDirectionText;
    private Double windSpeedKmh;
}
