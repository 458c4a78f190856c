// Stands in for the runtime library's JSON boolean node (MitaNex.Elements.RTL.JsonBooleanValue).
package MitaNex.Elements.RTL;

public class JsonBooleanValue extends JsonNode {

	public JsonBooleanValue(Boolean value) {
		super(value);
	}

	public Boolean getValue() {
		return (Boolean) raw;
	}
}
