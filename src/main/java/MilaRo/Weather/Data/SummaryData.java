/*
 * Holds one weather summary: the current condition, numeric readings, warning data and English
 * forecast texts. The constructor fills it from a JSON node and ToJson writes it back, with the
 * superclass reading and writing its own part first in both directions. Every field is optional: a
 * missing key leaves it null, and the getters hand these nullable values out unchanged. The
 * display helpers combine fields on demand and fall back to "N/A" or "Outlook" when the data they
 * need is absent.
 */
package MilaRo.Weather.Data;

import MitaNex.Elements.RTL.JsonNode;
import MitaNex.Elements.RTL.JsonObject;
import MitaNex.Elements.RTL.JsonStringValue;

public class SummaryData
 extends WeatherData {

    /**
     * All fields start out null. The parameterless constructor leaves them that way, and the JSON
     * constructor fills each one only from its own key.
     */
    private String condition;
    private Double temperature;
    private Double heatIndex;
    private Double dewPoint;
    private Long uvIndex;
    private Long airQualityIndex;
    private Double rainSince8AM;
    private Double humidity;
    private Double pressure;
    private Double windSpeedKmh;
    private String windDirectionText;
    private String warningColor;
    private String warningType;
    /**
     * The eight English text fields come only from Details.English in the JSON. They stay null
     * when Details or its English member is missing or is not a JSON object.
     */
    private String warningEnglish;
    private String advisoryEnglish;
    private String weatherSummaryTextEnglish;
    private String windsSummaryTextEnglish;
    private String synopsisTextEnglish;
    private String seaConditionsTextEnglish;
    private String specialNotesTextEnglish;
    private String outlookTextEnglish;
    private String forecasterName;

    /**
     * Leaves every field null, so each derived display string falls back to its default text.
     */
    public SummaryData() {
    }

    /**
     * requireNode runs inside the super call's argument, so a null node fails with
     * IllegalArgumentException("json") before the superclass touches it. For each key that is
     * present, the value is read with the accessor matching the field's type and boxed into
     * Double, Long or String. For each absent key the field is set to null.
     */
    public SummaryData( JsonNode json) {
        super(requireNode(json, "json"));
        JsonNode nullableCondition =  json.getItem("Condition");
        condition =  nullableCondition != null? nullableCondition.getStringValue() : null;

        JsonNode nullableTemperature =  json.getItem("Temperature");
        temperature =  nullableTemperature != null? Double.valueOf(nullableTemperature.getFloatValue()) : null;

        JsonNode nullableHeatIndex =  json.getItem("HeatIndex");
        heatIndex =  nullableHeatIndex != null? Double.valueOf(nullableHeatIndex.getFloatValue()) : null;

        JsonNode nullableDewPoint =  json.getItem("DewPoint");
        dewPoint =  nullableDewPoint != null? Double.valueOf(nullableDewPoint.getFloatValue()) : null;

        JsonNode nullableUVIndex =  json.getItem("UVIndex");
        uvIndex =  nullableUVIndex != null? Long.valueOf(nullableUVIndex.getIntegerValue()) : null;

        JsonNode nullableAirQualityIndex =  json.getItem("AirQualityIndex");
        airQualityIndex =  nullableAirQualityIndex != null? Long.valueOf(nullableAirQualityIndex.getIntegerValue()) : null;

        JsonNode nullableRainSince8AM =  json.getItem("RainSince8AM");
        rainSince8AM =  nullableRainSince8AM != null? Double.valueOf(nullableRainSince8AM.getFloatValue()) : null;

        JsonNode nullableHumidity =  json.getItem("Humidity");
        humidity =  nullableHumidity != null? Double.valueOf(nullableHumidity.getFloatValue()) : null;

        JsonNode nullablePressure =  json.getItem("Pressure");
        pressure =  nullablePressure != null? Double.valueOf(nullablePressure.getFloatValue()) : null;

        JsonNode nullableWindSpeedKmh =  json.getItem("WindSpeedKmh");
        windSpeedKmh =  nullableWindSpeedKmh != null? Double.valueOf(nullableWindSpeedKmh.getFloatValue()) : null;

        // The JSON key is "WindDirection", not the field's name, and ToJson writes the same key
        // back.
        JsonNode nullableWindDirectionText =  json.getItem("WindDirection");
        windDirectionText =  nullableWindDirectionText != null? nullableWindDirectionText.getStringValue() : null;

        JsonNode nullableWarningColor =  json.getItem("WarningColor");
        warningColor =  nullableWarningColor != null? nullableWarningColor.getStringValue() : null;

        JsonNode nullableWarningType =  json.getItem("WarningType");
        warningType =  nullableWarningType != null? nullableWarningType.getStringValue() : null;

        JsonObject details = null;
        JsonNode detailsNode =  json.getItem("Details");
        // instanceof is false for null as well, so a missing Details and a Details of some other
        // JSON kind both leave details null.
        if (detailsNode instanceof JsonObject) {
            details = (JsonObject)detailsNode;
        }
        JsonObject englishDetailsNode = null;
        if (details != null) {
            JsonNode englishNode =  details.getItem("English");
            if (englishNode instanceof JsonObject) {
                englishDetailsNode = (JsonObject)englishNode;
            }
        }

        // When there is no English object, this block is skipped and the English texts keep their
        // null defaults.
        if (englishDetailsNode != null) {
            JsonNode nullableWarningEnglish =  englishDetailsNode.getItem("Warning");
            warningEnglish =  nullableWarningEnglish != null? nullableWarningEnglish.getStringValue() : null;

            JsonNode nullableAdvisoryEnglish =  englishDetailsNode.getItem("Advisory");
            advisoryEnglish =  nullableAdvisoryEnglish != null? nullableAdvisoryEnglish.getStringValue() : null;

            JsonNode nullableWeatherSummaryTextEnglish =  englishDetailsNode.getItem("Weather");
            weatherSummaryTextEnglish =  nullableWeatherSummaryTextEnglish != null? nullableWeatherSummaryTextEnglish.getStringValue() : null;

            JsonNode nullableWindsSummaryTextEnglish =  englishDetailsNode.getItem("Winds");
            windsSummaryTextEnglish =  nullableWindsSummaryTextEnglish != null? nullableWindsSummaryTextEnglish.getStringValue() : null;

            JsonNode nullableSynopsisTextEnglish =  englishDetailsNode.getItem("Synopsis");
            synopsisTextEnglish =  nullableSynopsisTextEnglish != null? nullableSynopsisTextEnglish.getStringValue() : null;

            JsonNode nullableSeaConditionsTextEnglish =  englishDetailsNode.getItem("SeaConditions");
            seaConditionsTextEnglish =  nullableSeaConditionsTextEnglish != null? nullableSeaConditionsTextEnglish.getStringValue() : null;

            JsonNode nullableSpecialNotesTextEnglish =  englishDetailsNode.getItem("SpecialNotes");
            specialNotesTextEnglish =  nullableSpecialNotesTextEnglish != null? nullableSpecialNotesTextEnglish.getStringValue() : null;

            JsonNode nullableOutlookTextEnglish =  englishDetailsNode.getItem("Outlook");
            outlookTextEnglish =  nullableOutlookTextEnglish != null? nullableOutlookTextEnglish.getStringValue() : null;
        }

        // ForecasterName is read from the top level, not from Details, and ToJson writes it at the
        // top level too.
        JsonNode nullableForecasterName =  json.getItem("ForecasterName");
        forecasterName =  nullableForecasterName != null? nullableForecasterName.getStringValue() : null;

    }
    /**
     * The node is checked under the name "jsonDocument" first and checked again by the delegated
     * constructor. setCached runs only after the whole parse has succeeded.
     */
    SummaryData(JsonNode jsonDocument, boolean cached) {
        this(requireNode(jsonDocument, "jsonDocument"));
        this.setCached(cached);
    }

    // Argument check that has to run before the superclass constructor.
    private static JsonNode requireNode(JsonNode node, String name) {
        if (node == null) {
            throw new IllegalArgumentException(name);
        }
        return node;
    }

    @Override
    public JsonNode ToJson() {
        // Starts from the superclass's JSON and adds this class's keys on top of it. Condition,
        // temperatures, rain, humidity, pressure and wind are passed to JsonNode.Create whatever
        // their value. UVIndex and AirQualityIndex are left out when they are null.
        JsonNode json = super.ToJson();

        json.setItem("Condition",  JsonNode.Create(getCondition()));
        json.setItem("Temperature",  JsonNode.Create(getTemperature()));
        json.setItem("HeatIndex",  JsonNode.Create(getHeatIndex()));
        json.setItem("DewPoint",  JsonNode.Create(getDewPoint()));
        Long uvIndexValue = getUVIndex();
        if (uvIndexValue != null) {
            json.setItem("UVIndex",  JsonNode.Create(uvIndexValue));
        }
        Long airQualityIndexValue = getAirQualityIndex();
        if (airQualityIndexValue != null) {
            json.setItem("AirQualityIndex",  JsonNode.Create(airQualityIndexValue));
        }
        json.setItem("RainSince8AM",  JsonNode.Create(getRainSince8AM()));
        json.setItem("Humidity",  JsonNode.Create(getHumidity()));
        json.setItem("Pressure",  JsonNode.Create(getPressure()));
        json.setItem("WindSpeedKmh",  JsonNode.Create(getWindSpeedKmh()));
        json.setItem("WindDirection",  JsonNode.Create(getWindDirectionText()));

        // The output always has Details.English, even when every English text is null. On reload
        // the constructor therefore finds an object there and simply reads nulls from it.
        JsonObject englishDetailsNode = new JsonObject();
        json.setItem("Details", (JsonNode)new JsonObject());
        json.getItem("Details").setItem("English", englishDetailsNode);

        String warningEn = getWarningEnglish();
        // The color is taken only when a warning exists, so with no warning nothing color-related
        // reaches the output.
        String warningColorText = warningEn != null? getWarningColor() : null;
        boolean hasWarningEnglish = warningEn != null;
        // An empty warning string is not written, so after reloading it comes back as null.
        // WarningColor, when set, goes both into Details.English and to the top level, but the
        // constructor reads only the top-level one. WarningType is written only alongside a warning.
        if (hasWarningEnglish && warningEn.length() > 0) {
            englishDetailsNode.setItem("Warning",  JsonNode.Create(warningEn));
            englishDetailsNode.setItem("WarningColor",  JsonNode.Create(warningColorText));
            json.setItem("WarningColor",  JsonNode.Create(warningColorText));
            json.setItem("WarningType",  JsonNode.Create(getWarningType()));
        }

        // Advisory goes through JsonNode.Create, while the other texts below are built directly as
        // JsonStringValue. Each text is written only when it is non-null.
        String advisoryText = getAdvisoryEnglish();
        if (advisoryText != null) {
            englishDetailsNode.setItem("Advisory",  JsonNode.Create(advisoryText));
        }
        String weatherText = getWeatherSummaryTextEnglish();
        if (weatherText != null) {
            englishDetailsNode.setItem("Weather",  new JsonStringValue(weatherText));
        }
        String windsText = getWindsSummaryTextEnglish();
        if (windsText != null) {
            englishDetailsNode.setItem("Winds",  new JsonStringValue(windsText));
        }
        String synopsisText = getSynopsisTextEnglish();
        if (synopsisText != null) {
            englishDetailsNode.setItem("Synopsis",  new JsonStringValue(synopsisText));
        }
        String seaConditionsText = getSeaConditionsTextEnglish();
        if (seaConditionsText != null) {
            englishDetailsNode.setItem("SeaConditions",  new JsonStringValue(seaConditionsText));
        }
        String specialNotesText = getSpecialNotesTextEnglish();
        if (specialNotesText != null) {
            englishDetailsNode.setItem("SpecialNotes",  new JsonStringValue(specialNotesText));
        }
        String outlookText = getOutlookTextEnglish();
        if (outlookText != null) {
            englishDetailsNode.setItem("Outlook",  new JsonStringValue(outlookText));
        }

        // Written only when set, so a null name round-trips as an absent key.
        String forecaster = getForecasterName();
        if (forecaster != null) {
            json.setItem("ForecasterName",  new JsonStringValue(forecaster));
        }

        return json;
    }

    public String getAdvisoryEnglish() {
        return advisoryEnglish;
    }

    public Long getAirQualityIndex() {
        return airQualityIndex;
    }

    /**
     * An empty warning string is not null, so it is returned as is and the advisory is never
     * consulted. The caption is null only when both the warning and the advisory are null.
     */
    public String getCoalescedWarningCaption() {
        String caption = getWarningEnglish();
        if (caption == null) {
            // Fall back to the first line of the advisory.
            String advisoryText = getAdvisoryEnglish();
            caption = advisoryText != null
                    ? MitaNex.Elements.RTL.String.SubstringToFirstOccurrenceOf__$mapped__(advisoryText, "\n")
                    : null;
        }
        return caption;
    }

    public String getCondition() {
        return condition;
    }

    /**
     * Joins the condition and the temperature with ", ". The temperature is formatted with one
     * digit and its unit. With condition "Sunny" and temperature null the result is "Sunny". With
     * both null the result is "N/A".
     */
    public String getConditionAndTemperature() {
        String result = getCondition();
        if (result == null) {
            result = "";
        }
        Double temperatureValue = getTemperature();
        if (temperatureValue != null) {
            if (result.length() > 0) {
                result = MitaNex.Elements.RTL.String.op_Addition(result, ", ");
            }
            result = MitaNex.Elements.RTL.String.op_Addition(result,
                    DataAccess.formatTemperature____digits__includeUnit(temperatureValue, 1L, true));
        }
        return (result != null? result.length() : 0) == 0? "N/A" : result;
    }

    public Double getDewPoint() {
        return dewPoint;
    }

    /**
     * The forecaster sentence is added only when a name is set. The fixed attribution sentence is
     * always appended after it.
     */
    public String getForecastByString() {
        String result = "";
        if (getForecasterName() != null) {
            result +=  String.format("Summary and forecast created by %s.", getForecasterName());
        }
        result +=  " Data collected and provided by the Meteorological Department Curaçao. https://www.meteo.cw.";

        return result;
    }

    public String getForecasterName() {
        return forecasterName;
    }

    public Double getHeatIndex() {
        return heatIndex;
    }

    public Double getHumidity() {
        return humidity;
    }

    // The outlook text is "<headline>: <detail>".
    public String getOutlookDetailString() {
        String outlookEnglishText = getOutlookTextEnglish();
        if (outlookEnglishText != null) {
            String outlookTerminator = ":";
            // The terminator is a fixed non-empty string, so idxpos is simply the index of the
            // first colon, or -1 when there is none.
            long idxpos = ( outlookTerminator == null) || ( outlookTerminator.length()) == 0? -1 : outlookEnglishText.indexOf(outlookTerminator, 0);
            if (idxpos > -1) {
                // The +1 moves past the colon, so the colon itself is not part of the detail text.
                int idx = (int)idxpos + 1;
                return MitaNex.Elements.RTL.String.Trim__$mapped__(outlookEnglishText.substring(idx),
                        MitaNex.Elements.RTL.String.WhiteSpaceCharacters);
            }
        }
        return "Outlook";
    }

    /**
     * Returns the trimmed text before the first colon. "Fair: Mostly sunny" gives "Fair". A colon
     * at position 0 gives an empty headline instead of the fallback. The fallback "Outlook"
     * applies only when the text is null or has no colon.
     */
    public String getOutlookHeadlineString() {
        String outlookEnglishText = getOutlookTextEnglish();
        if (outlookEnglishText != null) {
            String outlookTerminator = ":";

            long idxpos = ( outlookTerminator == null) || ( outlookTerminator.length()) == 0? -1 : outlookEnglishText.indexOf(outlookTerminator, 0);
            if (idxpos > -1) {
                return MitaNex.Elements.RTL.String.Trim__$mapped__(outlookEnglishText.substring(0, (int)idxpos + 0),
                        MitaNex.Elements.RTL.String.WhiteSpaceCharacters);
            }
        }
        return "Outlook";
    }

    public String getOutlookTextEnglish() {
        return outlookTextEnglish;
    }

    public Double getPressure() {
        return pressure;
    }

    public Double getRainSince8AM() {
        return rainSince8AM;
    }

    public String getSeaConditionsTextEnglish() {
        return seaConditionsTextEnglish;
    }

    public String getSpecialNotesTextEnglish() {
        return specialNotesTextEnglish;
    }

    public String getSynopsisTextEnglish() {
        return synopsisTextEnglish;
    }

    public Double getTemperature() {
        return temperature;
    }

    public Long getUVIndex() {
        return uvIndex;
    }

    public String getWarningColor() {
        return warningColor;
    }

    public String getWarningEnglish() {
        return warningEnglish;
    }

    public String getWarningType() {
        return warningType;
    }

    public String getWeatherSummaryTextEnglish() {
        return weatherSummaryTextEnglish;
    }

    public String getWindDirectionText() {
        return windDirectionText;
    }
    /**
     * The speed is formatted with one digit and its unit. A non-empty direction is appended after
     * a single space.
     */
    public String getWindDisplayText() {
        String result = DataAccess.formatSpeed____digits__includeUnit(getWindSpeedKmh(), 1L, true);
        String direction = getWindDirectionText();
        if (direction != null && direction.length() > 0) {
            result = MitaNex.Elements.RTL.String.op_Addition(result,
                    MitaNex.Elements.RTL.String.op_Addition(" ", direction));
        }
        // The comparison with "" uses the untrimmed result, and trimming happens afterwards on
        // whichever string was chosen.
        return MitaNex.Elements.RTL.String.Trim__$mapped__(
                MitaNex.Elements.RTL.String.op_Equality(result, "")? "N/A" : result,
                MitaNex.Elements.RTL.String.WhiteSpaceCharacters);
    }

    public Double getWindSpeedKmh() {
        return windSpeedKmh;
    }

    public String getWindsSummaryTextEnglish() {
        return windsSummaryTextEnglish;
    }

    /**
     * The setters only assign their value. ToJson alone decides which combinations of warning,
     * color and type are written out.
     */
    public void setAdvisoryEnglish(String advisoryEnglish) {
        this.advisoryEnglish = advisoryEnglish;
    }

    public void setAirQualityIndex(Long airQualityIndex) {
        this.airQualityIndex = airQualityIndex;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public void setDewPoint(Double dewPoint) {
        this.dewPoint = dewPoint;
    }

    public void setForecasterName(String forecasterName) {
        this.forecasterName = forecasterName;
    }

    public void setHeatIndex(Double heatIndex) {
        this.heatIndex = heatIndex;
    }

    public void setHumidity(Double humidity) {
        this.humidity = humidity;
    }

    public void setOutlookTextEnglish(String outlookTextEnglish) {
        this.outlookTextEnglish = outlookTextEnglish;
    }

    public void setPressure(Double pressure) {
        this.pressure = pressure;
    }

    public void setRainSince8AM(Double rainSince8AM) {
        this.rainSince8AM = rainSince8AM;
    }

    public void setSeaConditionsTextEnglish(String seaConditionsTextEnglish) {
        this.seaConditionsTextEnglish = seaConditionsTextEnglish;
    }

    public void setSpecialNotesTextEnglish(String specialNotesTextEnglish) {
        this.specialNotesTextEnglish = specialNotesTextEnglish;
    }

    public void setSynopsisTextEnglish(String synopsisTextEnglish) {
        this.synopsisTextEnglish = synopsisTextEnglish;
    }

    public void setTemperature(Double temperature) {
        this.temperature = temperature;
    }

    public void setUVIndex(Long uvIndex) {
        this.uvIndex = uvIndex;
    }

    /**
     * The color is serialized only while a non-empty English warning is set. Otherwise it is
     * dropped when the data is written to JSON.
     */
    public void setWarningColor(String warningColor) {
        this.warningColor = warningColor;
    }

    public void setWarningEnglish(String warningEnglish) {
        this.warningEnglish = warningEnglish;
    }

    /**
     * Like the color, the warning type reaches the JSON only when a non-empty English warning is
     * set.
     */
    public void setWarningType(String warningType) {
        this.warningType = warningType;
    }

    public void setWeatherSummaryTextEnglish(String weatherSummaryTextEnglish) {
        this.weatherSummaryTextEnglish = weatherSummaryTextEnglish;
    }

    public void setWindDirectionText(String windDirectionText) {
        this.windDirectionText = windDirectionText;
    }

    public void setWindSpeedKmh(Double windSpeedKmh) {
        this.windSpeedKmh = windSpeedKmh;
    }

    public void setWindsSummaryTextEnglish(String windsSummaryTextEnglish) {
        this.windsSummaryTextEnglish = windsSummaryTextEnglish;
    }
    @Override
    public String toString() {
        // The values are inserted through %s as raw Double and String values, not through
        // DataAccess formatting. A missing value therefore shows as "null" next to the fixed °C
        // and km/h labels.
        return String.format("Condition %s, Temperature %s°C Heat Index %s°C, Wind %s km/h %s", getCondition(), getTemperature(), getHeatIndex(), getWindSpeedKmh(), getWindDirectionText());
    }
}
