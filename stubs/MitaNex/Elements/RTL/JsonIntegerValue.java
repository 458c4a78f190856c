// Stands in for the runtime library's JSON integer node (MitaNex.Elements.RTL.JsonIntegerValue).
package MitaNex.Elements.RTL;

public class JsonIntegerValue extends JsonNode {

	public JsonIntegerValue(Long value) {
		super(value);
	}
}
