// Stands in for the runtime library's read-only list helpers (MitaNex.Elements.RTL.ImmutableList),
// static methods over java.util.List.
package MitaNex.Elements.RTL;

public final class ImmutableList {

	private ImmutableList() {
	}

	public static <T> T getItem__$mapped__(java.util.List<T> list, int index) {
		return list.get(index);
	}

	/** The items joined with separator between them. */
	public static java.lang.String JoinedString__$mapped__(java.util.List<java.lang.String> list, java.lang.String separator) {
		return java.lang.String.join(separator, list);
	}
}
