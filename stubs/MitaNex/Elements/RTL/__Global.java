// Stands in for the runtime library's global functions (MitaNex.Elements.RTL.__Global): logging through
// android.util.Log, with {0}-style format strings.
package MitaNex.Elements.RTL;

import java.lang.String;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class __Global {

	private __Global() {
	}

	private static final IAndroidLogger logger = new IAndroidLogger() {
		private volatile String appName = "App";

		@Override
		public void setAppName(String appName) {
			this.appName = appName;
		}

		@Override
		public void Log(String message) {
			android.util.Log.i(appName, String.valueOf(message));
		}
	};

	public static ILogger getLogger() {
		return logger;
	}

	/** Logs message as it is. */
	public static void Log(String message) {
		logger.Log(message);
	}

	/** Logs format with {0}, {1}... replaced by the arguments. */
	public static void Log(String format, Object... args) {
		logger.Log(format, args);
	}

	private static final Pattern PLACEHOLDER = Pattern.compile("\\{\\{|\\}\\}|\\{(\\d+)[^}]*\\}");

	/** String.Format rules: {n} (an alignment or format after the number is ignored), {{ and }} for braces; null shows as empty. */
	static String format(String format, Object... args) {
		Matcher m = PLACEHOLDER.matcher(format);
		StringBuffer result = new StringBuffer();
		while (m.find()) {
			String text;
			if (m.group(1) == null) {
				text = m.group().substring(1);
			} else {
				Object arg = args[Integer.parseInt(m.group(1))];
				text = arg == null ? "" : String.valueOf(arg);
			}
			m.appendReplacement(result, Matcher.quoteReplacement(text));
		}
		m.appendTail(result);
		return result.toString();
	}
}
