// Stands in for the runtime library's shared logger methods (MitaNex.Elements.RTL.ILogger$Extension),
// all of which end in the logger's Log(String).
package MitaNex.Elements.RTL;

import java.lang.String;

public final class ILogger$Extension {

	private ILogger$Extension() {
	}

	public static void Log__$mapped__(ILogger logger, Object value) {
		logger.Log(String.valueOf(value));
	}

	/** {0}-style placeholders, as __Global.Log. */
	public static void Log__$mapped____(ILogger logger, String format, Object[] args) {
		logger.Log(__Global.format(format, args));
	}

	/** Logs each line of message separately. */
	public static void LogMultipleLines__$mapped__(ILogger logger, String message) {
		for (String line : message.split("\r\n|\r|\n")) logger.Log(line);
	}
}
