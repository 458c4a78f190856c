// Stands in for the runtime library's growable byte buffer (MitaNex.Elements.RTL.Binary).
package MitaNex.Elements.RTL;

import java.io.ByteArrayOutputStream;

public class Binary extends ByteArrayOutputStream {

	public Binary(byte[] bytes) {
		write(bytes, 0, bytes.length);
	}

	public byte[] ToArray() {
		return toByteArray();
	}
}
