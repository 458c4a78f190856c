// Stands in for the runtime library's path helpers (MitaNex.Elements.RTL.Path) over java.io.File.
package MitaNex.Elements.RTL;

import java.lang.String;

public final class Path {

	private Path() {
	}

	public static String Combine(String folder, String name) {
		return new java.io.File(folder, name).getPath();
	}

	/** The last segment, e.g. "a.png" for "radar/a.png". */
	public static String GetFileName(String path) {
		return new java.io.File(path).getName();
	}

	public static String GetParentDirectory(String path) {
		return new java.io.File(path).getParent();
	}
}
