package MitaNex.Elements.Linq;

// Stands in for the runtime library's LINQ projection / key delegate.

public interface Selector<T, R> {
	R Invoke(T item);
}
