// Stands in for the runtime library's JSON object node (MitaNex.Elements.RTL.JsonObject), kept in an
// org.json JSONObject.
package MitaNex.Elements.RTL;

import org.json.JSONObject;

public class JsonObject extends JsonNode {

	public JsonObject() {
		super(new JSONObject());
	}

	JsonObject(JSONObject object) {
		super(object);
	}
}
