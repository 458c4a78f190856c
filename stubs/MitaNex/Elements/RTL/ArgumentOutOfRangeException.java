// Stands in for the runtime library's ArgumentOutOfRangeException (MitaNex.Elements.RTL).
package MitaNex.Elements.RTL;

public class ArgumentOutOfRangeException extends IllegalArgumentException {

	/** message has a {0} placeholder for the parameter name, e.g. "{0} can not be negative". */
	public ArgumentOutOfRangeException(java.lang.String message, java.lang.String parameterName) {
		super(__Global.format(message, parameterName));
	}
}
