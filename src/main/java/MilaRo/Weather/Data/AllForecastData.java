/*
 * Holds a list of daily forecasts on top of the WeatherData fields, read from and written back to
 * a "Days" array in a JSON node. The JSON constructor builds one ForecastData per non-null array
 * entry, and ToJson writes each back under the same key. The today and tomorrow checks compare a
 * day's getDay() text with RegionMetaData's day names, but only for days at the head of the list.
 * The display-name methods build labels from those checks. timeHasPassed parses "hours:minutes"
 * text and leaves the time comparison to RegionMetaData.
 */
package MilaRo.Weather.Data;

import MitaNex.Elements.RTL.Convert;
import MitaNex.Elements.RTL.Environment;
import MitaNex.Elements.RTL.JsonArray;
import MitaNex.Elements.RTL.JsonNode;
import MitaNex.Elements.RTL.Locale;

import Swift.Array;

import java.io.Closeable;
import java.util.Iterator;

public class AllForecastData extends WeatherData
{
	/**
	 * Passed to the Array constructor for days; the JSON loop appends every non-null entry and
	 * never checks this count.
	 */
	public static final long MAX_FORECAST = 5;

	private Array<ForecastData> days;

	public AllForecastData()
	{
		super();

		days = new Swift.Array<>(MAX_FORECAST);
	}

	public AllForecastData(JsonNode json)
	{
		super(json);

		if (json == null)
			throw new IllegalArgumentException("json");

		days = new Swift.Array<>(MAX_FORECAST);

		try
		{
			JsonNode item = json.getItem("Days");
			// A missing or non-array "Days" value is ignored, leaving the empty list from the line
			// above.
			JsonArray days = !(item instanceof JsonArray) ? null : (JsonArray)item;

			if (days != null)
			{
				Iterator<JsonNode> enumerator = days.iterator();
				if (enumerator != null)
					try
					{
						while (enumerator.hasNext())
						{
							JsonNode day = enumerator.next();

							// Null entries are skipped, so they add no day and shift no position.
							if (day != null)
							{
								// Each append clones the current list, appends to the clone and
								// stores it through setDays, which replaces the field with a
								// further clone.
								Array updatedDays = this.getDays();
								if (updatedDays != null)
									updatedDays = (Swift.Array)updatedDays.clone();
								updatedDays.append(new ForecastData(day));
								this.setDays(updatedDays);
							}
						}
					}
					finally
					{
						// Closes the iterator only if it implements Closeable; an exception from
						// close passes through the catch below.
						if (enumerator instanceof Closeable)
							((Closeable)enumerator).close();
					}
			}
		}
		catch (Throwable undeclared)
		{
			throw rethrow(undeclared);
		}
	}

	@Override
	public JsonNode ToJson()
	{
		JsonNode json = super.ToJson();
		JsonArray days = new JsonArray();

		// The array is attached before it is filled, so the days added below end up in the
		// returned node.
		json.setItem("Days", days);

		for (ForecastData day : getDays())
		{
			days.Add(day.ToJson());
		}

		return json;
	}

	public boolean dayIsToday(ForecastData day)
	{
		if (day == null)
			throw new IllegalArgumentException("day");

		Array days = getDays();
		if (days != null)
			days = (Swift.Array)days.clone();
		
		// Only the list's first element, matched by reference rather than by value, can count as
		// today, and only when its day name equals today's.
		return days.getcount() > 0 && day == days.getItem(0) ? MitaNex.Elements.RTL.String.op_Equality(RegionMetaData.gettodayDayOfWeek(), day.getDay()) : false;
	}

	public boolean dayIsTomorrow(ForecastData day)
	{
		if (day == null)
			throw new IllegalArgumentException("day");

		Array days = getDays();
		if (days != null)
			days = (Swift.Array)days.clone();
		
		if (days.getcount() < 1 || day != days.getItem(0) ? false : MitaNex.Elements.RTL.String.op_Equality(RegionMetaData.gettomorrowDayOfWeek(), day.getDay()))
			return true;

		// A day also counts as tomorrow at index 1, for when the list starts with today; any later
		// position returns false.
		if (days.getcount() < 2 || day != days.getItem(1) ? false : MitaNex.Elements.RTL.String.op_Equality(RegionMetaData.gettomorrowDayOfWeek(), day.getDay()))
			return true;

		return false;
	}

	public String displayNameForDay(ForecastData day)
	{
		if (day == null)
			throw new IllegalArgumentException("day");

		{
			String dayOfWeek = day.getDay();

			if (dayOfWeek != null)
			{
				// Today is checked first, so a first day named like today gets "Today, Monday"
				// even if it would also match tomorrow.
				if (dayIsToday(day))
					return String.format("Today, %s", dayOfWeek);
				else if (dayIsTomorrow(day))
					return String.format("Tomorrow, %s", dayOfWeek);

				return dayOfWeek;
			}
			else
			{
				if (dayIsToday(day))
					return "Today";
				else if (dayIsTomorrow(day))
					return "Tomorrow";
								
				return "N/A";
			}				
		}
	}

	public String shortDisplayNameForDay(ForecastData day)
	{
		if (day == null)
			throw new IllegalArgumentException("day");

		{
			String dayName = day.getDay();

			if (dayName != null)
				return dayName.substring(0, 3).toUpperCase(Locale.op_Implicit(Locale.getCurrent()));

			return "N/A";
		}
	}

	public boolean timeHasPassed(String selectedTime)
	{
		if (selectedTime == null)
			throw new IllegalArgumentException("time");

		// Expects "hours:minutes"; anything unparsable counts as not passed
		{
			// Finds the first colon; for "14:30" this gives 2, so hour text is "14" and minute
			// text is "30", and 14 and 30 go to RegionMetaData.timeHasPassed.
			long i = MitaNex.Elements.RTL.String.IsNullOrEmpty(":") ? -1 : (":".length() == 0 ? 0 : selectedTime.indexOf(":", 0));
			
			long number = i;
			boolean success = number > -1;
			
			if (success)
			{
				String hourText = selectedTime.substring(0, (int)(number - 0 + 0));

				Integer parsedHour = Convert.TryToInt32(hourText);
				long hour;
				boolean hourParsed;
				int hour_ = 0;
				if (parsedHour == null)
				{
					hour_ = 0;
					hourParsed = false;
				}
				else
				{
				  hour_ = parsedHour.intValue();
				  hourParsed = true;
				}

				hour = hour_;
								
				if (hourParsed)
				{
					String minuteText = selectedTime.substring((int)(i + 1));

					Integer parsedMinute = Convert.TryToInt32(minuteText);

					long minute = 0;
					boolean minuteParsed;
					int minute_ = 0;
					if (parsedMinute == null)
					{
						minute_ = 0;
						minuteParsed = false;
					}
					else
					{
						minute_ = parsedMinute.intValue();
						minuteParsed = true;
					}
					
					minute = minute_;
					
					if (minuteParsed)
					{								
						return RegionMetaData.timeHasPassed((int)hour, (int)minute);
					}
				}
			}		
		}

		return false;
	}

	public boolean getfirstDayIsToday()
	{
		Array days = getDays();
		if (days != null)
			days = (Swift.Array)days.clone();
		if (days.getcount() > 0)
		{
			return MitaNex.Elements.RTL.String.op_Equality(RegionMetaData.gettodayDayOfWeek(), ((ForecastData)days.getItem(0)).getDay());
		}

		return false;
	}

	public boolean getfirstDayIsTodayOrTomorrow()
	{
		Array days = getDays();
		if (days != null)
			days = (Swift.Array)days.clone();
		if (days.getcount() > 0)
			return dayIsToday((ForecastData)days.getItem(0)) ? true : dayIsTomorrow((ForecastData)days.getItem(0));

		return false;
	}

	public Array<ForecastData> getDays()
	{
		return days;
	}
	public void setDays(Array<ForecastData> value)
	{
		// Stores a clone of the given array rather than the array itself, and null is stored as
		// null.
		days = value != null ? (Swift.Array)value.clone() : value;
	}

	@Override
	public String toString()
	{
		String result = "";

		for (ForecastData day : getDays())
		{
			// A line break is added only before the second and later days, so the text has no
			// leading or trailing break.
			if ((result != null ? result.length() : 0) > 0)
				result = MitaNex.Elements.RTL.String.op_Addition(result, Environment.getLineBreak());
			result = MitaNex.Elements.RTL.String.op_Addition(result, day.toString());
		}

		return result;
	}

	// Rethrows any throwable, checked ones included, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T)thrown;
	}
}
