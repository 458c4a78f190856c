// Stands in for the runtime library's environment facts (MitaNex.Elements.RTL.Environment).
package MitaNex.Elements.RTL;

public final class Environment {

	private Environment() {
	}

	public static java.lang.String getLineBreak() {
		return System.lineSeparator();
	}
}
