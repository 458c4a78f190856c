// Stands in for the runtime library's folder helpers (MitaNex.Elements.RTL.Folder) over java.io.File.
package MitaNex.Elements.RTL;

import java.lang.String;
import java.util.ArrayList;

public final class Folder {

	private Folder() {
	}

	public static boolean Exists(String folder) {
		return new java.io.File(folder).isDirectory();
	}

	/** Creates the folder and any missing parents; an existing folder is left as it is. */
	public static void Create(String folder, boolean failIfExists) {
		java.io.File f = new java.io.File(folder);
		if (failIfExists && f.exists()) throw new IllegalStateException("Folder exists: " + folder);
		f.mkdirs();
	}

	/** Full paths of the files (not folders) in the folder. */
	public static ArrayList<String> GetFiles__$mapped(String folder) {
		ArrayList<String> result = new ArrayList<>();
		java.io.File[] files = new java.io.File(folder).listFiles();
		if (files != null)
			for (java.io.File f : files)
				if (f.isFile()) result.add(f.getPath());
		return result;
	}
}
