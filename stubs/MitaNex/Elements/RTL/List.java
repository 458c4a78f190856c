// Stands in for the runtime library's mutable list (MitaNex.Elements.RTL.List), mapped onto java.util.ArrayList.
package MitaNex.Elements.RTL;

import java.util.ArrayList;
import java.util.Arrays;

public final class List {

	private List() {
	}

	public static <T> ArrayList<T> $New(T[] items) {
		return new ArrayList<>(Arrays.asList(items));
	}
}
