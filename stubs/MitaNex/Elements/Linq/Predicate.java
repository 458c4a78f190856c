package MitaNex.Elements.Linq;

// Stands in for the runtime library's LINQ filter delegate.

public interface Predicate<T> {
	boolean Invoke(T item);
}
