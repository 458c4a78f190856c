// Stands in for the runtime library's conversions (MitaNex.Elements.RTL.Convert) between numbers and text.
package MitaNex.Elements.RTL;

import java.lang.String;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParsePosition;

public final class Convert {

	private Convert() {
	}

	/** Throws NumberFormatException for text that is not an integer. */
	public static int ToInt32(String value) {
		return Integer.parseInt(value.trim());
	}

	/** null for null or text that is not an integer. */
	public static Integer TryToInt32(String value) {
		try {
			return value == null ? null : ToInt32(value);
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/** Parses the whole text with the locale's decimal separator; null when it is not a number. */
	public static Double TryToDouble(String value, Locale locale) {
		if (value == null) return null;
		String text = value.trim();
		NumberFormat format = NumberFormat.getInstance(Locale.op_Implicit(locale == null ? Locale.getInvariant() : locale));
		format.setGroupingUsed(false);
		ParsePosition position = new ParsePosition(0);
		Number number = format.parse(text, position);
		return number == null || position.getIndex() != text.length() ? null : number.doubleValue();
	}

	/**
	 * digitsAfterDecimalPoint -1 gives as many digits as the value needs; the text is padded on the left
	 * to minWidth. A null locale formats with the invariant one ("." separator, no grouping).
	 */
	public static String ToString(double value, int digitsAfterDecimalPoint, int minWidth, Locale locale) {
		java.util.Locale l = Locale.op_Implicit(locale == null ? Locale.getInvariant() : locale);
		String text;
		if (digitsAfterDecimalPoint < 0) {
			NumberFormat format = NumberFormat.getInstance(l);
			format.setGroupingUsed(false);
			format.setMaximumFractionDigits(340);
			text = format.format(new BigDecimal(Double.toString(value)));
		} else {
			text = String.format(l, "%." + digitsAfterDecimalPoint + "f", value);
		}
		return minWidth > text.length() ? " ".repeat(minWidth - text.length()) + text : text;
	}

	/** The value written in the given base (2 to 36). */
	public static String ToString(long value, int base) {
		return Long.toString(value, base);
	}
}
