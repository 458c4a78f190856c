// Stands in for the runtime library's locale (MitaNex.Elements.RTL.Locale), kept in a java.util.Locale.
package MitaNex.Elements.RTL;

public class Locale {

	private final java.util.Locale locale;

	private Locale(java.util.Locale locale) {
		this.locale = locale;
	}

	public static Locale getCurrent() {
		return new Locale(java.util.Locale.getDefault());
	}

	public static Locale getInvariant() {
		return new Locale(java.util.Locale.ROOT);
	}

	/** e.g. "en-US". */
	public java.lang.String getIdentifier() {
		return locale.toLanguageTag();
	}

	public static java.util.Locale op_Implicit(Locale value) {
		return value == null ? null : value.locale;
	}
}
