/*
 * Base for timestamped weather records: the JSON constructor reads an Updated timestamp string and
 * a Version integer, and ToJson writes them back. getIsOld judges freshness from that timestamp. A
 * static version shared by every instance fills in the Version key when a record has none, and the
 * cached flag changes only through setCached.
 */
package MilaRo.Weather.Data;

import MitaNex.Elements.RTL.DateTime;
import MitaNex.Elements.RTL.JsonIntegerValue;
import MitaNex.Elements.RTL.JsonNode;
import MitaNex.Elements.RTL.JsonObject;
import MitaNex.Elements.RTL.JsonStringValue;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * A part of weather data with a timestamp.
 */
public abstract class WeatherData {

	/**
	 * The pattern is a four-digit year, month and day, a dash, then 24-hour hours, minutes and
	 * seconds.
	 */
	public static final String JSON_DATETIME_FORMAT = "yyyyMMdd-HHmmss";

	private boolean cached;

	WeatherData() {
		cached = false;

	}

	public WeatherData(JsonNode json) { // used only in derived classes
		if (json == null)
			throw new IllegalArgumentException("json");
		cached = false;

		// Keeps the raw Updated text beside the parsed value. A non-string node gives null for
		// both.
		debugInfo = json.getItem("Updated") instanceof JsonStringValue ? ((((JsonStringValue) json .getItem("Updated")))).getValue() : null;
		// A missing or unparseable timestamp leaves lastUpdatedImpl null, which makes getIsOld
		// report true.
		lastUpdatedImpl = WeatherData.DateTime_Parse____format__timeZone( json.getItem("Updated") instanceof JsonStringValue ? (((JsonStringValue)json .getItem("Updated"))).getValue() : null,
				JSON_DATETIME_FORMAT, null);

		JsonNode versionNode = json.getItem("Version");
		Long vN = versionNode == null ? null : versionNode.getIntegerValue();
		// The cast to int drops the high bits of any version outside the int range.
		versionImpl = vN != null ? Integer.valueOf((int) vN.longValue())
				: null;
	}

	public static Calendar DateTime_Parse_Hacked____format(String dateStr, String format) {
		if (format == null)
			throw new IllegalArgumentException("format");

		return null;
	}

	/**
	 * Throws only for a null format. A null date string, or one TryParse rejects, gives null.
	 */
	public static Calendar DateTime_Parse____format__timeZone(String dateString, String format, TimeZone timeZone) {

		if (format == null)
			throw new IllegalArgumentException("format");

		if (dateString != null) {
			Calendar date = DateTime.TryParse(dateString, format, null, 0);
			if (date != null) {
				return date;
			}
		}
		return null;
	}

	/**
	 * Shared by every instance. Changing it through setStaticVersion affects every later ToJson
	 * call on a record without its own version.
	 */
	private static int staticVersion = 45;

	public static int getStaticVersion() {
		return staticVersion;
	}

	public static void setStaticVersion(int value) {
		staticVersion = value;
	}
	public JsonNode ToJson() {
		JsonObject json = JsonNode.CreateObject();
		Calendar updatedDate = getLastUpdated();
		if (updatedDate != null) {
			json.setItem(
					"Updated",
					JsonStringValue.op_Implicit(new JsonStringValue(DateTime
							.ToString__$mapped____(updatedDate,
									JSON_DATETIME_FORMAT, null))));
		}

        Calendar lastUpdated = getLastUpdated();
		if (lastUpdated != null) {
			json.setItem(
					"Updated",
					JsonStringValue.op_Implicit(new JsonStringValue(DateTime
							.ToString__$mapped____(lastUpdated,
									JSON_DATETIME_FORMAT, null))));
		}

		// fall back to the static version when none is set
		Integer currentVersion = getVersion();
		if (currentVersion == null) currentVersion = staticVersion;
		if (currentVersion!= null) json.setItem(
				"Version", new JsonIntegerValue(Long.valueOf(currentVersion.intValue())));

		return json;
	}

	private Calendar lastUpdatedImpl;
	private Integer versionImpl;

	public boolean getCached() {
		return cached;
	}

	/**
	 * Compares against 45 minutes before the current UTC time. Example: updated 30 minutes ago
	 * gives false, and updated 60 minutes ago gives true.
	 */
	public boolean getIsOld() {
        Calendar lastUpdated = getLastUpdated();
		if (lastUpdated != null) {
			Calendar aboutNow = DateTime.AddMinutes__$mapped__(
					DateTime.getUtcNow(), -45);
			return DateTime.op_LessThan(lastUpdated, aboutNow);
		}
		return true; // old if no last updated date
	}

	public Calendar getLastUpdated() {
		return lastUpdatedImpl;
	}
	public boolean getShouldRefresh() {
        getLastUpdated();
		return false;
	}

	public Integer getVersion() {
		return versionImpl;
	}
	private String debugInfo;
	String getdebugInfo() {
		return debugInfo;
	}

    public void setCached(boolean value)
    {
        cached = value;
    }

	public void setLastUpdated(Calendar value) {
		lastUpdatedImpl = value;
	}
	public void setVersion(Integer value) {
		versionImpl = value;
	}
    void setdebugInfo(String value)
    {
        debugInfo = value;

    }

	@Override
	public String toString() {
		return "WeatherData";
	}

}
