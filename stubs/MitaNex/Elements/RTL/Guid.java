// Stands in for the runtime library's GUID helpers (MitaNex.Elements.RTL.Guid), mapped onto java.util.UUID.
package MitaNex.Elements.RTL;

import java.util.UUID;

public final class Guid {

	private Guid() {
	}

	public static UUID NewGuid() {
		return UUID.randomUUID();
	}

	/** format 0 is the dashed form, e.g. "3f2504e0-4f89-11d3-9a0c-0305e82c3301"; in upper case when upperCase. */
	public static java.lang.String ToString__$mapped____(UUID guid, int format, boolean upperCase) {
		java.lang.String text = guid.toString();
		return upperCase ? text.toUpperCase(java.util.Locale.ROOT) : text;
	}
}
