package MilaRo.Weather.Data;

import MitaNex.Elements.RTL.JsonFloatValue;
import MitaNex.Elements.RTL.JsonIntegerValue;
import MitaNex.Elements.RTL.JsonNode;
import MitaNex.Elements.RTL.JsonStringValue;

/**
 * One forecast entry. Every field is nullable, and a missing JSON key leaves its field null.
 */
public class ForecastData extends WeatherData {

  public ForecastData() {
  }

  /**
   * super(json) runs before the null check, so a null json reaches WeatherData first.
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
      this.setHighTemperature(j == null ? null : (double)j.getFloatValue());
    }
    {
      JsonNode j = json.getItem("LowTemperature");
      this.setLowTemperature(j == null ? null : (double)j.getFloatValue());
    }
    {
      JsonNode j = json.getItem("HighWaveHeight");
      this.setHighWaveHeight(j == null ? null : (double)j.getFloatValue());
    }
    {
      JsonNode j = json.getItem("LowWaveHeight");
      this.setLowWaveHeight(j == null ? null : (double)j.getFloatValue());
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
   * Inline fragment for a summary line, e.g. 30 gives "30% rain, " with a trailing separator. Zero
   * and unknown both give "".
   */
  public String getOptionalDisplayRainProbability() {
    {
      Long temp_0 = this.getRainProbability();
      boolean hasValue_1 = false;
      long val_2 = 0;
      if (temp_0 != null) {
        val_2 = temp_0;
        hasValue_1 = true;
      }
      if (hasValue_1) {
        if (val_2 == 0) {
          return "";
        }
        else {
          return String.format("%d%% rain, ", val_2);
        }
      }
      else {
        return "";
      }
    }
  }

  /**
   * Needs both low and high, otherwise "N/A". Ends are formatted to whole numbers and only the
   * high carries the unit, e.g. "24 - 27" plus unit.
   */
  public String getDisplayTemperature() {
    Double temp_0;
    double high = 0.0;
    boolean hasHighValue_1 = false;
    double val_4 = 0.0;
    {
      Double temp_2 = this.getLowTemperature();
      boolean hasValue_3 = false;
      if (temp_2 != null) {
        val_4 = temp_2;
        hasValue_3 = true;
      }
      if (hasValue_3 && (temp_0 = this.getHighTemperature()) != null) {
        high = temp_0;
        hasHighValue_1 = true;
      }
    }
    if (hasHighValue_1) {
      String low = DataAccess.formatTemperature____digits__includeUnit(val_4, 0, false);
      String high_ = DataAccess.formatTemperature____digits__includeUnit(high, 0, false);
      String highU = DataAccess.formatTemperature____digits__includeUnit(high, 0, true);
      // Compares the formatted text rather than the raw doubles, so values that differ only below
      // the shown precision collapse to the high with its unit.
      if (!MitaNex.Elements.RTL.String.op_Equality(low, high_)) {
        return String.format("%s - %s", low, highU);
      }
      else {
        return highU;
      }
    }
    else {
      return "N/A";
    }
  }

  /**
   * Same rules as getDisplayTemperature, formatted as short distances with one decimal digit. If
   * both ends show as the same text, only the high with its unit is returned.
   */
  public String getDisplayWaveHeight() {
    Double temp_0;
    double high = 0.0;
    boolean hasHighValue_1 = false;
    double val_4 = 0.0;
    {
      Double temp_2 = this.getLowWaveHeight();
      boolean hasValue_3 = false;
      if (temp_2 != null) {
        val_4 = temp_2;
        hasValue_3 = true;
      }
      if (hasValue_3 && (temp_0 = this.getHighWaveHeight()) != null) {
        high = temp_0;
        hasHighValue_1 = true;
      }
    }
    if (hasHighValue_1) {
      String low = DataAccess.formatShortDistance____digits__includeUnit(val_4, 1, false);
      String high_ = DataAccess.formatShortDistance____digits__includeUnit(high, 1, false);
      String highU = DataAccess.formatShortDistance____digits__includeUnit(high, 1, true);
      if (!MitaNex.Elements.RTL.String.op_Equality(low, high_)) {
        return String.format("%s - %s", low, highU);
      }
      else {
        return highU;
      }
    }
    else {
      return "N/A";
    }
  }

  /**
   * Zero shows "Unlikely", unknown shows "N/A", otherwise e.g. 40 gives "40%".
   */
  public String getDisplayRainProbability() {
    {
      Long temp_0 = this.getRainProbability();
      boolean hasValue_1 = false;
      long val_2 = 0;
      if (temp_0 != null) {
        val_2 = temp_0;
        hasValue_1 = true;
      }
      if (hasValue_1) {
        if (val_2 == 0) {
          return "Unlikely";
        }
        else {
          return String.format("%d%%", val_2);
        }
      }
      else {
        return "N/A";
      }
    }
  }

  /**
   * Debug text; null fields print as "null".
   */
  public String toString() {
    return String.format("%s: \'%s\', %s-%s, %s...%s", this.getDay(), this.getCondition(), this.getLowTemperature(), this.getHighTemperature(), this.getSunriseTime(), this.getSunsetTime());
  }

  /**
   * Day is always set. The other keys are written only when their value is non-null, so reading
   * the result back leaves those fields null.
   */
  public JsonNode ToJson() {
    JsonNode result = super.ToJson();
    result.setItem("Day", JsonStringValue.op_Implicit(JsonNode.Create(this.getDay())));
    {
      String temp_0 = this.getCondition();
      if (temp_0 != null) {
        result.setItem("Condition", JsonStringValue.op_Implicit(new JsonStringValue(temp_0)));
      }
    }
    {
      Double temp_1 = this.getHighTemperature();
      boolean hasValue_2 = false;
      double val_3 = 0.0;
      if (temp_1 != null) {
        val_3 = temp_1;
        hasValue_2 = true;
      }
      if (hasValue_2) {
        result.setItem("HighTemperature", new JsonFloatValue(Double.valueOf(val_3)));
      }
    }
    {
      Double temp_4 = this.getLowTemperature();
      boolean hasValue_5 = false;
      double val_6 = 0.0;
      if (temp_4 != null) {
        val_6 = temp_4;
        hasValue_5 = true;
      }
      if (hasValue_5) {
        result.setItem("LowTemperature", new JsonFloatValue(Double.valueOf(val_6)));
      }
    }
    {
      Double temp_7 = this.getHighWaveHeight();
      boolean hasValue_8 = false;
      double val_9 = 0.0;
      if (temp_7 != null) {
        val_9 = temp_7;
        hasValue_8 = true;
      }
      if (hasValue_8) {
        result.setItem("HighWaveHeight", new JsonFloatValue(Double.valueOf(val_9)));
      }
    }
    {
      Double temp_10 = this.getLowWaveHeight();
      boolean hasValue_11 = false;
      double val_12 = 0.0;
      if (temp_10 != null) {
        val_12 = temp_10;
        hasValue_11 = true;
      }
      if (hasValue_11) {
        result.setItem("LowWaveHeight", new JsonFloatValue(Double.valueOf(val_12)));
      }
    }
    {
      String temp_13 = this.getSunriseTime();
      if (temp_13 != null) {
        result.setItem("SunriseTime", JsonStringValue.op_Implicit(new JsonStringValue(temp_13)));
      }
    }
    {
      String temp_14 = this.getSunsetTime();
      if (temp_14 != null) {
        result.setItem("SunsetTime", JsonStringValue.op_Implicit(new JsonStringValue(temp_14)));
      }
    }
    {
      Long temp_15 = this.getRainProbability();
      boolean hasValue_16 = false;
      long val_17 = 0;
      if (temp_15 != null) {
        val_17 = temp_15;
        hasValue_16 = true;
      }
      if (hasValue_16) {
        result.setItem("RainProbability", new JsonIntegerValue(Long.valueOf(val_17)));
      }
    }
    return result;
  }

}
