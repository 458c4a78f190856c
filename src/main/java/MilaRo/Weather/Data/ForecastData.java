/*
 * Models one forecast entry on top of the fields WeatherData reads and writes. It adds day,
 * condition, high and low temperature and wave height, sunrise and sunset text, and rain
 * probability. The JsonNode constructor fills each field from a same-named key, leaving null where
 * a key is absent. ToJson writes those keys back after super.ToJson, skipping null fields other
 * than Day. The display getters turn the nullable values into screen text, using DataAccess for
 * unit formatting and "N/A" when values are missing.
 */
package MilaRo.Weather.Data;

import MitaNex.Elements.RTL.JsonFloatValue;
import MitaNex.Elements.RTL.JsonIntegerValue;
import MitaNex.Elements.RTL.JsonNode;
import MitaNex.Elements.RTL.JsonStringValue;

public class ForecastData extends WeatherData {

  public ForecastData() {
  }

  /**
   * Each block looks up one key and stores null when it is missing, so any subset of the keys is
   * accepted.
   */
  public ForecastData(JsonNode json) {
    super(json);
    if (json == null) {
      throw new IllegalArgumentException("json");
    }
    {
      JsonNode j = json.getItem("Day");
      this.setDay(j == null ? null : j.getStringValue());
    }
    {
      JsonNode j = json.getItem("Condition");
      this.setCondition(j == null ? null : j.getStringValue());
    }
    {
      JsonNode j = json.getItem("HighTemperature");
      this.setHighTemperature(j == null ? null : j.getFloatValue());
    }
    {
      JsonNode j = json.getItem("LowTemperature");
      this.setLowTemperature(j == null ? null : j.getFloatValue());
    }
    {
      JsonNode j = json.getItem("HighWaveHeight");
      this.setHighWaveHeight(j == null ? null : j.getFloatValue());
    }
    {
      JsonNode j = json.getItem("LowWaveHeight");
      this.setLowWaveHeight(j == null ? null : j.getFloatValue());
    }
    {
      JsonNode j = json.getItem("SunriseTime");
      this.setSunriseTime(j == null ? null : j.getStringValue());
    }
    {
      JsonNode j = json.getItem("SunsetTime");
      this.setSunsetTime(j == null ? null : j.getStringValue());
    }
    {
      JsonNode j = json.getItem("RainProbability");
      // The integer value is cast to long to fit the Long field.
      this.setRainProbability(j == null ? null : (long)j.getIntegerValue());
    }
  }

  private String day;

  public String getDay() {
    return this.day;
  }

  public void setDay(String value) {
    this.day = value;
  }

  private String condition;

  public String getCondition() {
    return this.condition;
  }

  public void setCondition(String value) {
    this.condition = value;
  }

  /**
   * Boxed like the other numeric fields so that null means no value, distinct from zero.
   */
  private Long rainProbability;

  public Long getRainProbability() {
    return this.rainProbability;
  }

  public void setRainProbability(Long value) {
    this.rainProbability = value;
  }

  private Double lowTemperature;

  public Double getLowTemperature() {
    return this.lowTemperature;
  }

  public void setLowTemperature(Double value) {
    this.lowTemperature = value;
  }

  private Double highTemperature;

  public Double getHighTemperature() {
    return this.highTemperature;
  }

  public void setHighTemperature(Double value) {
    this.highTemperature = value;
  }

  private Double lowWaveHeight;

  public Double getLowWaveHeight() {
    return this.lowWaveHeight;
  }

  public void setLowWaveHeight(Double value) {
    this.lowWaveHeight = value;
  }

  private Double highWaveHeight;

  public Double getHighWaveHeight() {
    return this.highWaveHeight;
  }

  public void setHighWaveHeight(Double value) {
    this.highWaveHeight = value;
  }

  private String sunriseTime;

  public String getSunriseTime() {
    return this.sunriseTime;
  }

  public void setSunriseTime(String value) {
    this.sunriseTime = value;
  }

  private String sunsetTime;

  public String getSunsetTime() {
    return this.sunsetTime;
  }

  public void setSunsetTime(String value) {
    this.sunsetTime = value;
  }

  /**
   * Short prefix meant to be joined with other text: 30 gives "30% rain, " with a trailing comma
   * and space, while 0 or null give an empty string so nothing is shown.
   */
  public String getOptionalDisplayRainProbability() {
    {
      Long rainProbability = this.getRainProbability();
      boolean hasValue = false;
      long probability = 0;
      if (rainProbability != null) {
        probability = rainProbability;
        hasValue = true;
      }
      if (hasValue) {
        if (probability == 0) {
          return "";
        }
        else {
          return String.format("%d%% rain, ", probability);
        }
      }
      else {
        return "";
      }
    }
  }

  /**
   * Shows a range only when both ends exist, and the high value is read only after a low is found.
   * Both ends are formatted with zero digits and no unit for comparison, then the high again with
   * its unit for display. If the unit-less texts match, say both "28", only the high with unit is
   * returned; otherwise it returns "low - high" with the unit once at the end. Either value
   * missing gives "N/A".
   */
  public String getDisplayTemperature() {
    Double highTemperature;
    double high = 0.0;
    boolean hasBoth = false;
    double lowValue = 0.0;
    {
      Double lowTemperature = this.getLowTemperature();
      boolean hasLow = false;
      if (lowTemperature != null) {
        lowValue = lowTemperature;
        hasLow = true;
      }
      // The assignment inside the condition runs only when hasLow is true, because &&
      // short-circuits.
      if (hasLow && (highTemperature = this.getHighTemperature()) != null) {
        high = highTemperature;
        hasBoth = true;
      }
    }
    if (hasBoth) {
      String low = DataAccess.formatTemperature____digits__includeUnit(lowValue, 0, false);
      String highText = DataAccess.formatTemperature____digits__includeUnit(high, 0, false);
      String highWithUnit = DataAccess.formatTemperature____digits__includeUnit(high, 0, true);
      if (!MitaNex.Elements.RTL.String.op_Equality(low, highText)) {
        return String.format("%s - %s", low, highWithUnit);
      }
      else {
        return highWithUnit;
      }
    }
    else {
      return "N/A";
    }
  }

  /**
   * Same scheme as getDisplayTemperature, but with one decimal digit and short-distance
   * formatting, so a low and high that render alike at one digit collapse to the high alone with
   * its unit.
   */
  public String getDisplayWaveHeight() {
    Double highWaveHeight;
    double high = 0.0;
    boolean hasBoth = false;
    double lowValue = 0.0;
    {
      Double lowWaveHeight = this.getLowWaveHeight();
      boolean hasLow = false;
      if (lowWaveHeight != null) {
        lowValue = lowWaveHeight;
        hasLow = true;
      }
      if (hasLow && (highWaveHeight = this.getHighWaveHeight()) != null) {
        high = highWaveHeight;
        hasBoth = true;
      }
    }
    if (hasBoth) {
      String low = DataAccess.formatShortDistance____digits__includeUnit(lowValue, 1, false);
      String highText = DataAccess.formatShortDistance____digits__includeUnit(high, 1, false);
      String highWithUnit = DataAccess.formatShortDistance____digits__includeUnit(high, 1, true);
      if (!MitaNex.Elements.RTL.String.op_Equality(low, highText)) {
        return String.format("%s - %s", low, highWithUnit);
      }
      else {
        return highWithUnit;
      }
    }
    else {
      return "N/A";
    }
  }

  /**
   * Full display text: null gives "N/A", 0 gives "Unlikely", and 40 gives "40%"; the %% in the
   * format emits a literal percent sign.
   */
  public String getDisplayRainProbability() {
    {
      Long rainProbability = this.getRainProbability();
      boolean hasValue = false;
      long probability = 0;
      if (rainProbability != null) {
        probability = rainProbability;
        hasValue = true;
      }
      if (hasValue) {
        if (probability == 0) {
          return "Unlikely";
        }
        else {
          return String.format("%d%%", probability);
        }
      }
      else {
        return "N/A";
      }
    }
  }

  /**
   * String.format prints null fields as "null", e.g. "Mon: 'Sunny', 24.0-30.0, null...null".
   */
  public String toString() {
    return String.format("%s: \'%s\', %s-%s, %s...%s", this.getDay(), this.getCondition(), this.getLowTemperature(), this.getHighTemperature(), this.getSunriseTime(), this.getSunsetTime());
  }

  /**
   * Starts from the parent's node so the WeatherData keys stay in the result. Day is always set,
   * while every other key is written only when its field is non-null, so an entry built from
   * partial JSON serializes back without the missing keys.
   */
  public JsonNode ToJson() {
    JsonNode result = super.ToJson();
    result.setItem("Day", JsonStringValue.op_Implicit(JsonNode.Create(this.getDay())));
    {
      String condition = this.getCondition();
      if (condition != null) {
        result.setItem("Condition", JsonStringValue.op_Implicit(new JsonStringValue(condition)));
      }
    }
    {
      Double highTemperature = this.getHighTemperature();
      boolean hasHighTemperature = false;
      double highTemperatureValue = 0.0;
      if (highTemperature != null) {
        highTemperatureValue = highTemperature;
        hasHighTemperature = true;
      }
      if (hasHighTemperature) {
        result.setItem("HighTemperature", new JsonFloatValue(Double.valueOf(highTemperatureValue)));
      }
    }
    {
      Double lowTemperature = this.getLowTemperature();
      boolean hasLowTemperature = false;
      double lowTemperatureValue = 0.0;
      if (lowTemperature != null) {
        lowTemperatureValue = lowTemperature;
        hasLowTemperature = true;
      }
      if (hasLowTemperature) {
        result.setItem("LowTemperature", new JsonFloatValue(Double.valueOf(lowTemperatureValue)));
      }
    }
    {
      Double highWaveHeight = this.getHighWaveHeight();
      boolean hasHighWaveHeight = false;
      double highWaveHeightValue = 0.0;
      if (highWaveHeight != null) {
        highWaveHeightValue = highWaveHeight;
        hasHighWaveHeight = true;
      }
      if (hasHighWaveHeight) {
        result.setItem("HighWaveHeight", new JsonFloatValue(Double.valueOf(highWaveHeightValue)));
      }
    }
    {
      Double lowWaveHeight = this.getLowWaveHeight();
      boolean hasLowWaveHeight = false;
      double lowWaveHeightValue = 0.0;
      if (lowWaveHeight != null) {
        lowWaveHeightValue = lowWaveHeight;
        hasLowWaveHeight = true;
      }
      if (hasLowWaveHeight) {
        result.setItem("LowWaveHeight", new JsonFloatValue(Double.valueOf(lowWaveHeightValue)));
      }
    }
    {
      String sunriseTime = this.getSunriseTime();
      if (sunriseTime != null) {
        result.setItem("SunriseTime", JsonStringValue.op_Implicit(new JsonStringValue(sunriseTime)));
      }
    }
    {
      String sunsetTime = this.getSunsetTime();
      if (sunsetTime != null) {
        result.setItem("SunsetTime", JsonStringValue.op_Implicit(new JsonStringValue(sunsetTime)));
      }
    }
    {
      // Unboxing into a long means JsonIntegerValue receives a freshly boxed Long, never null.
      Long rainProbability = this.getRainProbability();
      boolean hasRainProbability = false;
      long rainProbabilityValue = 0;
      if (rainProbability != null) {
        rainProbabilityValue = rainProbability;
        hasRainProbability = true;
      }
      if (hasRainProbability) {
        result.setItem("RainProbability", new JsonIntegerValue(Long.valueOf(rainProbabilityValue)));
      }
    }
    return result;
  }

}
