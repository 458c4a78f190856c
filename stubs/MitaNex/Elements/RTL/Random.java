// Stands in for the runtime library's random numbers (MitaNex.Elements.RTL.Random).
package MitaNex.Elements.RTL;

public class Random extends java.util.Random {

	/** A value from 0 up to, not including, max. */
	public int NextInt(long max) {
		return nextInt((int) max);
	}
}
