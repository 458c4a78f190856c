// Stands in for the runtime library's JSON string node (MitaNex.Elements.RTL.JsonStringValue).
package MitaNex.Elements.RTL;

import java.lang.String;

public class JsonStringValue extends JsonNode {

	public JsonStringValue(String value) {
		super(value);
	}

	public String getValue() {
		return (String) raw;
	}

	/** The string of a node; a null node gives null. */
	public static String op_Implicit(JsonStringValue value) {
		return value == null ? null : value.getValue();
	}
}
