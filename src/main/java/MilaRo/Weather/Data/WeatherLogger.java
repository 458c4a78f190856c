/*
 * Routes log output to the library's global logger and to the Android log. Only the single-string
 * overload writes anything; the others hand off to library extension helpers.
 */
package MilaRo.Weather.Data;

import MitaNex.Elements.RTL.IAndroidLogger;
import MitaNex.Elements.RTL.ILogger;
import MitaNex.Elements.RTL.ILogger$Extension;

import android.util.Log;

public class WeatherLogger implements ILogger {

    @Override
    public final void Log(Object value) {
        ILogger$Extension.Log__$mapped__(this, value);
    }

    @Override
    public void Log(String message) {
        // Sets the app name on every call before forwarding, and only when the global logger is an
        // Android logger.
        ILogger logger = MitaNex.Elements.RTL.__Global.getLogger();
        if (logger instanceof IAndroidLogger) {
            ((IAndroidLogger) logger).setAppName("Weather");
        }

        MitaNex.Elements.RTL.__Global.getLogger().Log(message);

        // Each message also goes to the Android log at error level under the tag "Weather2".
        Log.e("Weather2", message);
    }

    @Override
    public final void Log(String format, Object... args) {
        ILogger$Extension.Log__$mapped____(this, format, args);
    }

    @Override
    public final void LogMultipleLines(String message) {
        ILogger$Extension.LogMultipleLines__$mapped__(this, message);
    }
}
