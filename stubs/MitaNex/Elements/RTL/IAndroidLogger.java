// Stands in for the runtime library's Android logger interface (MitaNex.Elements.RTL.IAndroidLogger).
package MitaNex.Elements.RTL;

public interface IAndroidLogger extends ILogger {

	/** The tag the messages are logged under. */
	void setAppName(java.lang.String appName);
}
