/*
 * Holds one storm's report, built either from a JSON node or from a name and type. The JSON
 * constructor reads each named item, puts in defaults for name and type, and then calls setup.
 * setup turns the three raw coordinate strings into LatLng arrays through
 * splitCoordinatesFromString. ToJson writes the same item names back over the base class output.
 * The parsed arrays change only through setup or their own setters, so changing a raw coordinate
 * string leaves its array unchanged until setup runs again.
 */
package MilaRo.Weather.Data;

import MitaNex.Elements.RTL.Convert;
import MitaNex.Elements.RTL.ImmutableList;
import MitaNex.Elements.RTL.JsonNode;
import MitaNex.Elements.RTL.JsonStringValue;
import MitaNex.Elements.RTL.Locale;

import Swift.Array;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Calendar;

public class StormData extends WeatherData
{
  private String coneCoordinates;

  private Calendar dateTime;

  private String forecastTrackCoordinates;

  private String headline;

  private Double latitude;

  private Double longitude;

  private Double maxSustainedWind;

  private Double minimumPressure;

  private String movement;

  private String name;

  private String pastTrackCoordinates;

  private String propability2Days;

  private String propability7Days;

  private String risk2Days;

  private String risk7Days;

  private Array<LatLng> splitConeCoordinates;

  private Array<LatLng> splitForecastTrackCoordinates;

  private Array<LatLng> splitPastTrackCoordinates;

  private String type;

  public StormData(JsonNode json)
  {
    super(json);
    // super(json) has already received the node by this point, because Java requires the super
    // call to come first, so this check runs after the base constructor.
    if (json == null)
    {
      throw new IllegalArgumentException("json");
    }
    // A missing Name or Type item, or one with no string value, falls back to "Unnamed" or
    // "Unknown". getstormType later treats "Unknown" as a Prediction.
    this.name = json.getItem("Name") == null || json.getItem("Name").getStringValue() == null ? "Unnamed" : json
        .getItem("Name").getStringValue();
    this.type = json.getItem("Type") == null || json.getItem("Type").getStringValue() == null ? "Unknown" : json
        .getItem("Type").getStringValue();
    this.headline = json.getItem("Headline") == null ? null : json.getItem("Headline").getStringValue();
    // A missing coordinate leaves the field null rather than 0; a present one comes from
    // getFloatValue and is boxed into a Double.
    this.latitude = json.getItem("Latitude") == null ? null : Double.valueOf(json.getItem("Latitude").getFloatValue());
    this.longitude = json.getItem("Longitude") == null ? null : Double.valueOf(json.getItem("Longitude").getFloatValue());
    this.movement = json.getItem("Movement") == null ? null : json.getItem("Movement").getStringValue();
    this.coneCoordinates = json.getItem("ConeCoordinates") == null ? null : json.getItem("ConeCoordinates")
        .getStringValue();
    this.forecastTrackCoordinates = json.getItem("ForecastTrackCoordinates") == null ? null : json
        .getItem("ForecastTrackCoordinates").getStringValue();
    this.pastTrackCoordinates = json.getItem("PastTrackCoordinates") == null ? null : json
        .getItem("PastTrackCoordinates").getStringValue();
    this.propability2Days = json.getItem("Propability2Days") == null ? null : json.getItem("Propability2Days")
        .getStringValue();
    this.propability7Days = json.getItem("Propability7Days") == null ? null : json.getItem("Propability7Days")
        .getStringValue();
    this.risk2Days = json.getItem("Risk2Days") == null ? null : json.getItem("Risk2Days").getStringValue();
    this.risk7Days = json.getItem("Risk7Days") == null ? null : json.getItem("Risk7Days").getStringValue();
    // This call must stay after the coordinate strings are assigned, since setup reads them to
    // fill the split arrays.
    setup();
  }

  /**
   * This constructor reads nothing else and does not call setup, so every other field, including
   * the three split arrays, stays null.
   */
  public StormData(String name, String type)
  {
    this.name = MitaNex.Elements.RTL.String.op_Implicit(name);
    this.type = MitaNex.Elements.RTL.String.op_Implicit(type);
  }

  @Override
  public JsonNode ToJson()
  {
    // The base class's JSON is built first and these items are added to it. dateTime,
    // maxSustainedWind and minimumPressure are not written, and the JSON constructor does not read
    // them, so a round trip drops them.
    JsonNode json = super.ToJson();
    json.setItem("Name", JsonStringValue.op_Implicit(JsonNode.Create(getName())));
    json.setItem("Type", JsonStringValue.op_Implicit(JsonNode.Create(getType())));
    json.setItem("Headline", JsonStringValue.op_Implicit(JsonNode.Create(getHeadline())));
    json.setItem("Latitude", JsonNode.Create(getLatitude()));
    json.setItem("Longitude", JsonNode.Create(getLongitude()));
    json.setItem("Movement", JsonStringValue.op_Implicit(JsonNode.Create(getMovement())));
    json.setItem("ConeCoordinates", JsonStringValue.op_Implicit(JsonNode.Create(getConeCoordinates())));
    json.setItem("ForecastTrackCoordinates", JsonStringValue.op_Implicit(JsonNode.Create(getForecastTrackCoordinates())));
    json.setItem("PastTrackCoordinates", JsonStringValue.op_Implicit(JsonNode.Create(getPastTrackCoordinates())));
    // These four strings go to setItem as they are, without the JsonNode.Create wrapping used for
    // the fields above.
    json.setItem("Propability2Days", getPropability2Days());
    json.setItem("Propability7Days", getPropability7Days());
    json.setItem("Risk2Days", getRisk2Days());
    json.setItem("Risk7Days", getRisk7Days());
    return json;
  }

  public String getConeCoordinates()
  {
    return this.coneCoordinates;
  }

  public Calendar getDateTime()
  {
    return this.dateTime;
  }

  public String getDisplayName()
  {
    // For example, type "Hurricane" and name "Ana" give "Hurricane Ana".
    return String.format("%s %s", getType(), getName());
  }

  public String getForecastTrackCoordinates()
  {
    return this.forecastTrackCoordinates;
  }

  public String getHeadline()
  {
    return this.headline;
  }

  public Double getLatitude()
  {
    return this.latitude;
  }

  public Double getLongitude()
  {
    return this.longitude;
  }

  public Double getMaxSustainedWind()
  {
    return this.maxSustainedWind;
  }

  public Double getMinimumPressure()
  {
    return this.minimumPressure;
  }

  public String getMovement()
  {
    return this.movement;
  }

  public String getName()
  {
    return this.name;
  }

  public String getPastTrackCoordinates()
  {
    return this.pastTrackCoordinates;
  }

  public String getPropability2Days()
  {
    return this.propability2Days;
  }

  public String getPropability7Days()
  {
    return this.propability7Days;
  }

  public String getRisk2Days()
  {
    return this.risk2Days;
  }

  public String getRisk7Days()
  {
    return this.risk7Days;
  }

  public String getType()
  {
    return this.type;
  }

  public LatLng getcoordinate()
  {
    // Builds the same value as getlocation from the current latitude and longitude, either of
    // which can be null.
    return __$Extension$MapCoordinate.$New__withLatitude__longitude(this.getLatitude(), this.getLongitude());
  }

  public LatLng getlocation()
  {
    return __$Extension$MapCoordinate.$New__withLatitude__longitude(this.getLatitude(), this.getLongitude());
  }

  public Array<LatLng> getsplitConeCoordinates()
  {
    return this.splitConeCoordinates;
  }

  public Array<LatLng> getsplitForecastTrackCoordinates()
  {
    return this.splitForecastTrackCoordinates;
  }

  public Array<LatLng> getsplitPastTrackCoordinates()
  {
    return this.splitPastTrackCoordinates;
  }

  int getstormType()
  {
    // Only the exact string "Unknown" gives Prediction. Any other type, and a null type, gives
    // Hurricane.
    if (this.getType() != null && this.getType().equals("Unknown"))
    {
        return StormType.Prediction;
    }
    return StormType.Hurricane;
  }

  public void setConeCoordinates(String value)
  {
    this.coneCoordinates = value;
  }

  public void setDateTime(Calendar value)
  {
    this.dateTime = value;
  }

  public void setForecastTrackCoordinates(String value)
  {
    this.forecastTrackCoordinates = value;
  }

  public void setHeadline(String value)
  {
    this.headline = value;
  }

  public void setLatitude(Double value)
  {
    this.latitude = value;
  }

  public void setLongitude(Double value)
  {
    this.longitude = value;
  }

  public void setMaxSustainedWind(Double value)
  {
    this.maxSustainedWind = value;
  }

  public void setMinimumPressure(Double value)
  {
    this.minimumPressure = value;
  }

  public void setMovement(String value)
  {
    this.movement = value;
  }

  public void setName(String value)
  {
    // Unlike the JSON constructor, which puts in "Unnamed", a null name is refused here.
    if (value == null)
    {
      throw new IllegalArgumentException("value");
    }
    this.name = value;
  }

  public void setPastTrackCoordinates(String value)
  {
    this.pastTrackCoordinates = value;
  }

  public void setPropability2Days(String value)
  {
    this.propability2Days = value;
  }

  public void setPropability7Days(String value)
  {
    this.propability7Days = value;
  }

  public void setRisk2Days(String value)
  {
    this.risk2Days = value;
  }

  public void setRisk7Days(String value)
  {
    this.risk7Days = value;
  }

  public void setType(String value)
  {
    // A null type is refused, whereas the JSON constructor puts in "Unknown" for it.
    if (value == null)
    {
      throw new IllegalArgumentException("value");
    }
    this.type = value;
  }

  public void setsplitConeCoordinates(Array<LatLng> value)
  {
    this.splitConeCoordinates = value;
  }

  public void setsplitForecastTrackCoordinates(Array<LatLng> value)
  {
    this.splitForecastTrackCoordinates = value;
  }

  public void setsplitPastTrackCoordinates(Array<LatLng> value)
  {
    this.splitPastTrackCoordinates = value;
  }

  public void setup()
  {
    // Each array is replaced only when its string is non-null, so a null string keeps whatever
    // array was there before.
    if (getConeCoordinates() != null)
    {
      this.splitConeCoordinates = splitCoordinatesFromString(getConeCoordinates());
    }
    if (getForecastTrackCoordinates() != null)
    {
      this.splitForecastTrackCoordinates = splitCoordinatesFromString(getForecastTrackCoordinates());
    }
    if (getPastTrackCoordinates() != null)
    {
      this.splitPastTrackCoordinates = splitCoordinatesFromString(getPastTrackCoordinates());
    }
  }

  // Parses space-separated "longitude,latitude" pairs; pairs that don't parse are skipped.
  public Array<LatLng> splitCoordinatesFromString(String coordinateString)
  {
    if (coordinateString == null)
    {
      throw new IllegalArgumentException("coordinateString");
    }
    // Stays null when the split returns null or no tokens, so callers get null rather than an
    // empty array.
    Array<LatLng> locationList = null;
    ArrayList<String> points = MitaNex.Elements.RTL.String.Split__$mapped____(coordinateString, " ", false);
    if (points != null && points.size() > 0)
    {
      // The token count only sets the starting capacity; entries are appended just for pairs that
      // parse.
      locationList = new Array<LatLng>(points.size());
      long i = 0;
      // hi is the last index. The do-while compares i with hi before incrementing, so the body
      // runs for every index 0 to hi. With 3 tokens, hi is 2 and the body runs for i = 0, 1 and 2.
      long hi = points.size() - 1;
      do
      {
        ArrayList<String> coordinatePair = MitaNex.Elements.RTL.String.Split__$mapped____(
            ImmutableList.getItem__$mapped__(points, (int) i), ",", false);
        // A token with fewer than two comma-separated fields is skipped; fields after the second
        // are ignored.
        if (coordinatePair.size() >= 2)
        {
          double longitudeValue;
          int haslongitudeValue = 0;
          // Parsing uses the invariant locale, so the decimal separator does not change with the
          // device's locale.
          Double longitudeDouble = Convert.TryToDouble(ImmutableList.getItem__$mapped__(coordinatePair, 0),
              Locale.getInvariant());
          if (longitudeDouble == null)
          {
            longitudeValue = 0.0;
          }
          else
          {
            longitudeValue = (double) longitudeDouble;
            haslongitudeValue = 1;
          }
          double latitudeValue = 0.0;
          int haslatitudeValue = 0;
          // Latitude is parsed only when longitude succeeded, and haslatitudeValue alone decides
          // the append, so a pair is kept only if both values parse.
          if (haslongitudeValue != 0)
          {
            Double latitudeDouble = Convert.TryToDouble(ImmutableList.getItem__$mapped__(coordinatePair, 1),
                Locale.getInvariant());
            if (latitudeDouble != null)
            {
              latitudeValue = (double) latitudeDouble;
              haslatitudeValue = 1;
            }
          }
          if (haslatitudeValue != 0)
          {
            // The string holds longitude first but LatLng takes latitude first, so the values are
            // swapped here. For example, "-80.1,25.7" becomes LatLng(25.7, -80.1).
            locationList.append(new LatLng(latitudeValue, longitudeValue));
          }
        }
      }
      while (i++ != hi);
    }
    return locationList;
  }

  @Override
  public String toString()
  {
    // A null headline is formatted as the text "null".
    return String.format("Storm '%s' Type '%s' '%s'. Updated %s", getName(), getType(), getHeadline(),
        getLastUpdated());
  }
}
