// Stands in for the runtime library's HTTP callback type (MitaNex.Elements.RTL.HttpContentResponseBlock<T>).
package MitaNex.Elements.RTL;

public interface HttpContentResponseBlock<T> {
	void Invoke(HttpResponseContent<T> aResponseContent);
}
