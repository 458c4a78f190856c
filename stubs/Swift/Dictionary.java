package Swift;

// Stands in for the runtime library's Swift.Dictionary<K,V>: a map with value semantics, kept in a
// java.util.LinkedHashMap; iterating it yields (key, value) tuples.

import MitaNex.Elements.System.Tuple2;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class Dictionary<K, V> implements Iterable<Tuple2<K, V>> {

	private final LinkedHashMap<K, V> map = new LinkedHashMap<>();

	public Dictionary() {
	}

	public static <K, V> Dictionary<K, V> $New__withDictionaryLiteral(Tuple2<K, V>[] elements) {
		Dictionary<K, V> result = new Dictionary<>();
		for (Tuple2<K, V> element : elements) result.setItem(element.getItem1(), element.getItem2());
		return result;
	}

	/** The value for key, or null when the key is missing. */
	public V getItem(K key) {
		return map.get(key);
	}

	/** Stores value under key; a null value removes the key. */
	public void setItem(K key, V value) {
		if (value == null) map.remove(key);
		else map.put(key, value);
	}

	public Collection<V> values() {
		return map.values();
	}

	@Override
	public Iterator<Tuple2<K, V>> iterator() {
		final Iterator<Map.Entry<K, V>> entries = map.entrySet().iterator();
		return new Iterator<Tuple2<K, V>>() {
			@Override
			public boolean hasNext() {
				return entries.hasNext();
			}

			@Override
			public Tuple2<K, V> next() {
				Map.Entry<K, V> entry = entries.next();
				return new Tuple2<>(entry.getKey(), entry.getValue());
			}
		};
	}

	@Override
	public Dictionary<K, V> clone() {
		Dictionary<K, V> copy = new Dictionary<>();
		copy.map.putAll(map);
		return copy;
	}
}
