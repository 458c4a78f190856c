/*
 * Holds storms in a dictionary keyed by storm name on top of the shared weather data, filled from
 * the "Storms" object of a JSON node. The constructor reads each key, skips null entries, and
 * builds each value from its node. ToJson and toString walk the dictionary as key/value pairs and
 * use only the value. The setter stores a clone of what it is given, so the constructor takes,
 * extends and re-stores the dictionary once for every storm.
 */
package MilaRo.Weather.Data;

import MitaNex.Elements.RTL.Environment;
import MitaNex.Elements.RTL.JsonNode;
import MitaNex.Elements.RTL.JsonObject;
import MitaNex.Elements.System.Tuple2;

import Swift.Dictionary;

public class AllStormsData extends WeatherData {

	/**
	 * Contains a collection of <see cref="StormData" /> instances.
	 * <para>
	 * 	Key: storm name<br/>
	 * 	Value: <see cref="StormData" /> object.</para>
	 */

	public AllStormsData() {
		super();
		
		this.setStorms(new Dictionary<String,StormData>());
	}
	
	public AllStormsData(JsonNode json) {
		super(requireJson(json));
		
		this.setStorms(new Dictionary<String,StormData>());
		JsonNode jsonStorms = json.getItem("Storms");
		if (jsonStorms != null) {
			for (String name : jsonStorms.getKeys()) {
				JsonNode jsonStation = jsonStorms.getItem(name);
				if (jsonStation != null) {
					// Each pass takes the stored dictionary, adds the storm to a clone of it, and
					// stores the result again through setStorms.
					Dictionary<String,StormData> dict = this.getStorms();
					if (dict != null) {
						dict = (Dictionary<String,StormData>) dict.clone();
					}
					dict = dict != null ? (Dictionary<String,StormData>) dict.clone() : dict;
					// The key here is the JSON key, but ToJson writes each storm under its own
					// getName(). The two agree only when the storm's name matches its key.
					dict.setItem(name, new StormData(jsonStation));
					dict = dict != null ? (Dictionary<String,StormData>) dict.clone() : dict;
					this.setStorms(dict);
				}
			}
		}
	}
	
	// The argument check has to run before the base constructor sees the node.
	private static JsonNode requireJson(JsonNode json) {
		if (json == null) throw new IllegalArgumentException("json");
		return json;
	}
	
	public JsonNode ToJson() {
		JsonNode rv = super.ToJson();
		JsonObject item = new JsonObject();
		rv.setItem("Storms", item);
		for (Tuple2<String,StormData> storm : this.getStorms()) {
			// Each dictionary entry arrives as a pair, and getItem2 is the StormData value.
			StormData data = (storm == null) ? null : storm.getItem2();
			item.setItem(data.getName(), data.ToJson());
		}
		return rv;
	}
	
	public Dictionary<String,StormData> getStorms() {
		return storms;
	}
	
	public void setStorms( Dictionary<String,StormData> value) {
		storms = value != null ? (Dictionary<String,StormData>) value.clone() : value;
	}
	
	private Dictionary<String,StormData> storms;

	public String toString() {
		String storms = "";
		for (Tuple2<String,StormData> item : this.getStorms()) {
			StormData station = (item == null) ? null : item.getItem2();
			// A separator goes only between entries, never before the first.
			if (storms.length() > 0) storms = MitaNex.Elements.RTL.String.op_Addition(storms, Environment.getLineBreak());
			storms = MitaNex.Elements.RTL.String.op_Addition(storms, station.toString());
		}
		return storms;
	}
}
