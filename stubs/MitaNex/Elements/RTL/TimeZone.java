// Stands in for the runtime library's time zone helpers (MitaNex.Elements.RTL.TimeZone) over java.util.TimeZone.
package MitaNex.Elements.RTL;

import java.lang.String;

public final class TimeZone {

	private TimeZone() {
	}

	public static java.util.TimeZone getLocal() {
		return java.util.TimeZone.getDefault();
	}

	/** The zone with that id (e.g. "America/Curacao"); null when there is none. */
	public static java.util.TimeZone getTimeZoneByName(String name) {
		java.util.TimeZone zone = java.util.TimeZone.getTimeZone(name);
		return zone.getID().equals(name) ? zone : null;
	}

	public static String getName__$mapped(java.util.TimeZone zone) {
		return zone.getDisplayName();
	}

	public static String getIdentifier__$mapped(java.util.TimeZone zone) {
		return zone.getID();
	}
}
