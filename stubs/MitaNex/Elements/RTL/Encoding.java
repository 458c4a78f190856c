// Stands in for the runtime library's text encodings (MitaNex.Elements.RTL.Encoding), mapped onto
// java.nio.charset.Charset.
package MitaNex.Elements.RTL;

import java.lang.String;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Encoding {

	private Encoding() {
	}

	public static Charset getUTF8() {
		return StandardCharsets.UTF_8;
	}

	/** The text's bytes, after the byte order mark when includeBOM. */
	public static byte[] GetBytes__$mapped____includeBOM(Charset encoding, String text, boolean includeBOM) {
		return ((includeBOM ? "\uFEFF" : "") + text).getBytes(encoding);
	}
}
