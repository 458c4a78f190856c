// Stands in for the runtime library's file helpers (MitaNex.Elements.RTL.File) over java.io/java.nio;
// I/O errors are thrown as UncheckedIOException.
package MitaNex.Elements.RTL;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.String;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class File {

	private File() {
	}

	/** A null encoding reads UTF-8. */
	public static String ReadText(String fileName, Charset encoding) {
		try {
			return new String(Files.readAllBytes(Paths.get(fileName)), encoding == null ? StandardCharsets.UTF_8 : encoding);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Replaces the file; a null encoding writes UTF-8. */
	public static void WriteText(String fileName, String content, Charset encoding, boolean includeBOM) {
		write(fileName, Encoding.GetBytes__$mapped____includeBOM(encoding == null ? StandardCharsets.UTF_8 : encoding, content, includeBOM));
	}

	public static void WriteBinary(String fileName, Binary data) {
		write(fileName, data.ToArray());
	}

	private static void write(String fileName, byte[] bytes) {
		try {
			Files.write(Paths.get(fileName), bytes);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static void Delete__$mapped(String fileName) {
		new java.io.File(fileName).delete();
	}
}
