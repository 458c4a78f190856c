// Stands in for the runtime library's HTTP request (MitaNex.Elements.RTL.HttpRequest).
package MitaNex.Elements.RTL;

public class HttpRequest {

	final Url url;

	/** mode 0 is a GET, the only mode the callers use. */
	public HttpRequest(Url url, int mode) {
		this.url = url;
	}
}
