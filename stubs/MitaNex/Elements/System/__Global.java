package MitaNex.Elements.System;

// Stands in for the runtime library's global operators.

public class __Global {

	/** String concatenation; a null operand counts as empty. */
	public static String op_Addition(String left, String right) {
		return (left == null ? "" : left) + (right == null ? "" : right);
	}
}
