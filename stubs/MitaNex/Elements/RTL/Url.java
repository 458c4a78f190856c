// Stands in for the runtime library's URL type (MitaNex.Elements.RTL.Url), kept in a java.net.URI.
package MitaNex.Elements.RTL;

import java.lang.String;
import java.net.URI;

public class Url {

	private final URI uri;

	private Url(URI uri) {
		this.uri = uri;
	}

	public static Url UrlWithString(String text) {
		return new Url(URI.create(text));
	}

	public String getScheme() {
		return uri.getScheme();
	}

	public String ToAbsoluteString() {
		return uri.toString();
	}

	@Override
	public String toString() {
		return uri.toString();
	}
}
