// Stands in for the runtime library's string helpers (MitaNex.Elements.RTL.String), static methods
// over java.lang.String.
package MitaNex.Elements.RTL;

import java.util.ArrayList;
import java.util.Objects;

public final class String {

	private String() {
	}

	public static final char[] WhiteSpaceCharacters = { ' ', '\t', '\n', '\u000B', '\f', '\r', '\u0085', '\u00A0', '\u2028', '\u2029' };

	/** Concatenation in which null counts as empty. */
	public static java.lang.String op_Addition(java.lang.String a, java.lang.String b) {
		return (a == null ? "" : a) + (b == null ? "" : b);
	}

	public static boolean op_Equality(java.lang.String a, java.lang.String b) {
		return Objects.equals(a, b);
	}

	public static java.lang.String op_Implicit(java.lang.String value) {
		return value;
	}

	public static boolean IsNullOrEmpty(java.lang.String value) {
		return value == null || value.isEmpty();
	}

	public static boolean Equals__$mapped__(java.lang.String self, java.lang.String other) {
		return self.equals(other);
	}

	/** Removes the given characters from both ends. */
	public static java.lang.String Trim__$mapped__(java.lang.String self, char[] characters) {
		java.lang.String set = new java.lang.String(characters);
		int start = 0, end = self.length();
		while (start < end && set.indexOf(self.charAt(start)) >= 0) start++;
		while (end > start && set.indexOf(self.charAt(end - 1)) >= 0) end--;
		return self.substring(start, end);
	}

	public static boolean StartsWith__$mapped____(java.lang.String self, java.lang.String prefix, boolean ignoreCase) {
		return self.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
	}

	/** Splits at each occurrence of separator (taken literally). */
	public static ArrayList<java.lang.String> Split__$mapped____(java.lang.String self, java.lang.String separator, boolean removeEmptyEntries) {
		ArrayList<java.lang.String> parts = new ArrayList<>();
		int start = 0;
		while (true) {
			int i = separator.isEmpty() ? -1 : self.indexOf(separator, start);
			java.lang.String part = self.substring(start, i < 0 ? self.length() : i);
			if (!(removeEmptyEntries && part.isEmpty())) parts.add(part);
			if (i < 0) return parts;
			start = i + separator.length();
		}
	}

	/** The text before the first occurrence of token, or all of it when token does not occur. */
	public static java.lang.String SubstringToFirstOccurrenceOf__$mapped__(java.lang.String self, java.lang.String token) {
		int i = self.indexOf(token);
		return i < 0 ? self : self.substring(0, i);
	}
}
