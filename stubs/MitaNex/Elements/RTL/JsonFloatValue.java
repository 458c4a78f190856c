// Stands in for the runtime library's JSON floating-point node (MitaNex.Elements.RTL.JsonFloatValue).
package MitaNex.Elements.RTL;

public class JsonFloatValue extends JsonNode {

	public JsonFloatValue(Double value) {
		super(value);
	}
}
