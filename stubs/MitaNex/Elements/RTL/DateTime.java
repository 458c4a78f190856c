// Stands in for the runtime library's date helpers (MitaNex.Elements.RTL.DateTime), static methods over
// java.util.Calendar. Where a time zone is null, UTC is used.
package MitaNex.Elements.RTL;

import java.lang.String;
import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.Calendar;
import java.util.Date;

public final class DateTime {

	private DateTime() {
	}

	private static final java.util.TimeZone UTC = java.util.TimeZone.getTimeZone("UTC");

	private static java.util.TimeZone zone(java.util.TimeZone timeZone) {
		return timeZone == null ? UTC : timeZone;
	}

	private static Calendar calendar(long millis) {
		Calendar result = Calendar.getInstance(UTC);
		result.setTimeInMillis(millis);
		return result;
	}

	private static String format(Calendar date, DateFormat format, java.util.TimeZone timeZone) {
		format.setTimeZone(zone(timeZone));
		return format.format(date.getTime());
	}

	public static Calendar getUtcNow() {
		return calendar(System.currentTimeMillis());
	}

	public static Calendar AddMinutes__$mapped__(Calendar date, int minutes) {
		return calendar(date.getTimeInMillis() + minutes * 60_000L);
	}

	public static Calendar AddDays__$mapped__(Calendar date, int days) {
		Calendar result = (Calendar) date.clone();
		result.add(Calendar.DAY_OF_MONTH, days);
		return result;
	}

	public static boolean op_LessThan(Calendar a, Calendar b) {
		return a.getTimeInMillis() < b.getTimeInMillis();
	}

	/** format is a SimpleDateFormat pattern, e.g. "yyyyMMdd-HHmmss". */
	public static String ToString__$mapped____(Calendar date, String format, java.util.TimeZone timeZone) {
		return format(date, new SimpleDateFormat(format, java.util.Locale.US), timeZone);
	}

	/** Parses the whole text with the pattern; null when it does not match. */
	public static Calendar TryParse(String text, String format, java.util.TimeZone timeZone, int options) {
		SimpleDateFormat parser = new SimpleDateFormat(format, java.util.Locale.US);
		parser.setTimeZone(zone(timeZone));
		parser.setLenient(false);
		ParsePosition position = new ParsePosition(0);
		Date date = parser.parse(text, position);
		return date == null || position.getIndex() != text.length() ? null : calendar(date.getTime());
	}

	/** e.g. "2024-05-01T12:00:00Z"; options 0 is the plain form. */
	public static String ToISO8601String__$mapped____(Calendar date, short options, java.util.TimeZone timeZone) {
		return format(date, new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", java.util.Locale.US), timeZone);
	}

	/** Accepts an ISO 8601 date and time with an offset or Z, or without one (then UTC); else null. */
	public static Calendar TryParseISO8601(String text) {
		if (text == null) return null;
		try {
			return calendar(OffsetDateTime.parse(text).toInstant().toEpochMilli());
		} catch (DateTimeParseException e) {
			try {
				return calendar(LocalDateTime.parse(text).toInstant(ZoneOffset.UTC).toEpochMilli());
			} catch (DateTimeParseException e2) {
				return null;
			}
		}
	}

	public static String ToShortDateString__$mapped__(Calendar date, java.util.TimeZone timeZone) {
		return format(date, DateFormat.getDateInstance(DateFormat.SHORT), timeZone);
	}

	/** e.g. "Jan 5, 2025". */
	public static String ToShortPrettyDateString__$mapped__(Calendar date, java.util.TimeZone timeZone) {
		return format(date, DateFormat.getDateInstance(DateFormat.MEDIUM), timeZone);
	}

	public static String ToShortTimeString__$mapped__(Calendar date, java.util.TimeZone timeZone) {
		return format(date, DateFormat.getTimeInstance(DateFormat.SHORT), timeZone);
	}
}
