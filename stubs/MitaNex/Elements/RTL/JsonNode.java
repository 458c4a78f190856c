// Stands in for the runtime library's JSON node (MitaNex.Elements.RTL.JsonNode); the tree is kept in
// org.json objects, so a node taken out of an object or array still writes through to it.
package MitaNex.Elements.RTL;

import java.lang.String;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public abstract class JsonNode {

	/** JSONObject, JSONArray, String, Boolean or Number; null for a null value. */
	final Object raw;

	JsonNode(Object raw) {
		this.raw = raw;
	}

	/** Wraps an org.json value in the matching node type; JSON null and absent values give null. */
	static JsonNode wrap(Object value) {
		if (value instanceof JSONObject) return new JsonObject((JSONObject) value);
		if (value instanceof JSONArray) return new JsonArray((JSONArray) value);
		if (value instanceof String) return new JsonStringValue((String) value);
		if (value instanceof Boolean) return new JsonBooleanValue((Boolean) value);
		if (value instanceof Double || value instanceof Float || value instanceof BigDecimal) return new JsonFloatValue(((Number) value).doubleValue());
		if (value instanceof Number) return new JsonIntegerValue(((Number) value).longValue());
		return null;
	}

	/** Parses a JSON document; anything but one object or array (with nothing after it) is an error. */
	static JsonNode parse(String text) {
		try {
			JSONTokener tokener = new JSONTokener(text);
			Object value = tokener.nextValue();
			if (!(value instanceof JSONObject || value instanceof JSONArray) || tokener.nextClean() != 0)
				throw new JSONException("Not a JSON object or array");
			return wrap(value);
		} catch (JSONException e) {
			throw new IllegalArgumentException("Invalid JSON: " + e.getMessage(), e);
		}
	}

	public static JsonNode FromFile(String fileName) {
		return parse(File.ReadText(fileName, StandardCharsets.UTF_8));
	}

	public static JsonObject CreateObject() {
		return new JsonObject();
	}

	/** A null value gives null, so setting it leaves the key out. */
	public static JsonStringValue Create(String value) {
		return value == null ? null : new JsonStringValue(value);
	}

	public static JsonFloatValue Create(Double value) {
		return value == null ? null : new JsonFloatValue(value);
	}

	public static JsonIntegerValue Create(Long value) {
		return value == null ? null : new JsonIntegerValue(value);
	}

	public static JsonBooleanValue Create(Boolean value) {
		return value == null ? null : new JsonBooleanValue(value);
	}

	/** The value of a key of an object node; null when the key is missing or holds JSON null. */
	public JsonNode getItem(String key) {
		return wrap(((JSONObject) raw).opt(key));
	}

	/** Setting null removes the key. */
	public void setItem(String key, JsonNode value) {
		put(key, value == null ? null : value.raw);
	}

	public void setItem(String key, String value) {
		put(key, value);
	}

	private void put(String key, Object value) {
		try {
			((JSONObject) raw).put(key, value);
		} catch (JSONException e) {
			throw new IllegalArgumentException(e.getMessage(), e);
		}
	}

	/** The keys of an object node, in document order. */
	public Iterable<String> getKeys() {
		ArrayList<String> keys = new ArrayList<>();
		for (Iterator<String> i = ((JSONObject) raw).keys(); i.hasNext();) keys.add(i.next());
		return keys;
	}

	public String getStringValue() {
		return (String) raw;
	}

	public long getIntegerValue() {
		return ((Number) raw).longValue();
	}

	public double getFloatValue() {
		return ((Number) raw).doubleValue();
	}

	public boolean getBooleanValue() {
		return (Boolean) raw;
	}

	public String ToJsonString(int format) {
		return toString();
	}

	/** The node as JSON text. */
	@Override
	public String toString() {
		return raw instanceof String ? JSONObject.quote((String) raw) : String.valueOf(raw);
	}
}
