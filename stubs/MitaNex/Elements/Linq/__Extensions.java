package MitaNex.Elements.Linq;

// Stands in for the runtime library's LINQ extension methods on sequences (evaluated at once into lists).

import java.util.ArrayList;
import java.util.Comparator;

public class __Extensions {

	public static <T> ArrayList<T> ToList(Iterable<T> source) {
		ArrayList<T> result = new ArrayList<>();
		for (T item : source) result.add(item);
		return result;
	}

	public static <T> int Count(Iterable<T> source) {
		int count = 0;
		for (T ignored : source) count++;
		return count;
	}

	public static <T> Iterable<T> Where(Iterable<T> source, Predicate<T> predicate) {
		ArrayList<T> result = new ArrayList<>();
		for (T item : source) {
			if (predicate.Invoke(item)) result.add(item);
		}
		return result;
	}

	public static <T, R> Iterable<R> Select(Iterable<T> source, Selector<T, R> selector) {
		ArrayList<R> result = new ArrayList<>();
		for (T item : source) result.add(selector.Invoke(item));
		return result;
	}

	/** Stable ascending sort by key; null keys come first. */
	public static <T, K extends Comparable<? super K>> Iterable<T> OrderBy(Iterable<T> source, Selector<T, K> keySelector) {
		ArrayList<T> result = ToList(source);
		result.sort(Comparator.comparing(keySelector::Invoke, Comparator.nullsFirst(Comparator.<K>naturalOrder())));
		return result;
	}
}
