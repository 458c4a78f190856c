// Stands in for the runtime library's HTTP outcome (MitaNex.Elements.RTL.HttpResponseContent<T>):
// the content on success, else the exception.
package MitaNex.Elements.RTL;

public class HttpResponseContent<T> {

	private final T content;
	private final Exception exception;

	HttpResponseContent(T content, Exception exception) {
		this.content = content;
		this.exception = exception;
	}

	public T getContent() {
		return content;
	}

	public boolean getSuccess() {
		return exception == null;
	}

	public Exception getException() {
		return exception;
	}
}
