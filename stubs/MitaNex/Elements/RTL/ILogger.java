// Stands in for the runtime library's logger interface (MitaNex.Elements.RTL.ILogger).
package MitaNex.Elements.RTL;

import java.lang.String;

public interface ILogger {

	void Log(String message);

	default void Log(Object value) {
		ILogger$Extension.Log__$mapped__(this, value);
	}

	default void Log(String format, Object... args) {
		ILogger$Extension.Log__$mapped____(this, format, args);
	}

	default void LogMultipleLines(String message) {
		ILogger$Extension.LogMultipleLines__$mapped__(this, message);
	}
}
