package Swift;

// Stands in for the runtime library's Swift.Array<T>: a list with value semantics (callers clone() before
// changing a shared one), kept in a java.util.ArrayList.

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class Array<T> implements Iterable<T> {

	private final ArrayList<T> list = new ArrayList<>();

	public Array() {
	}

	public Array(long minimumCapacity) {
		list.ensureCapacity((int) minimumCapacity);
	}

	public Array(T[] items) {
		Collections.addAll(list, items);
	}

	/** Converts a sequence to a new array; a null sequence gives null. */
	public static <T> Array<T> op_Implicit(Iterable<T> items) {
		if (items == null) return null;
		Array<T> result = new Array<>();
		for (T item : items) result.list.add(item);
		return result;
	}

	public long getcount() {
		return list.size();
	}

	public T getItem(long index) {
		return list.get((int) index);
	}

	public void append(T item) {
		list.add(item);
	}

	public boolean contains$Ntt0(T item) {
		for (T each : list) {
			if (Objects.equals(each, item)) return true;
		}
		return false;
	}

	/** Removes the first element equal to item, if any. */
	public void remove$tt0(T item) {
		list.remove(item);
	}

	public Iterable<T> GetSequence() {
		return this;
	}

	/** The backing list, for platform APIs that take a java.util.List. */
	public List<T> getplatformList() {
		return list;
	}

	@Override
	public Iterator<T> iterator() {
		return list.iterator();
	}

	@Override
	public Array<T> clone() {
		Array<T> copy = new Array<>();
		copy.list.addAll(list);
		return copy;
	}
}
