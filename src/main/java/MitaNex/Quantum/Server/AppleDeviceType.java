/*
 * Sent by ordinal, so reordering these constants changes the transmitted values.
 */
package MitaNex.Quantum.Server;

public enum AppleDeviceType {
	iOS,
	macOS,
	Web
}
