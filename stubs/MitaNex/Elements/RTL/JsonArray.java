// Stands in for the runtime library's JSON array node (MitaNex.Elements.RTL.JsonArray), kept in an
// org.json JSONArray.
package MitaNex.Elements.RTL;

import java.lang.String;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonArray extends JsonNode implements Iterable<JsonNode> {

	public JsonArray() {
		super(new JSONArray());
	}

	/** An array of the strings. */
	public JsonArray(String[] items) {
		this();
		for (String item : items) array().put(item);
	}

	JsonArray(JSONArray array) {
		super(array);
	}

	private JSONArray array() {
		return (JSONArray) raw;
	}

	/** A null node is added as JSON null. */
	public void Add(JsonNode value) {
		array().put(value == null || value.raw == null ? JSONObject.NULL : value.raw);
	}

	public int getCount() {
		return array().length();
	}

	public JsonNode getItem(int index) {
		return wrap(array().opt(index));
	}

	@Override
	public Iterator<JsonNode> iterator() {
		ArrayList<JsonNode> items = new ArrayList<>();
		for (int i = 0; i < getCount(); i++) items.add(getItem(i));
		return items.iterator();
	}

	/** The string items of the array; other items are skipped. */
	public ArrayList<String> ToStringList() {
		ArrayList<String> result = new ArrayList<>();
		for (JsonNode item : this)
			if (item instanceof JsonStringValue) result.add(item.getStringValue());
		return result;
	}
}
