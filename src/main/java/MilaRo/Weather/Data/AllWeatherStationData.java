/*
 * Holds a list of weather stations on top of the shared weather data, read from the "Stations"
 * object of a JSON node. ToJson writes the list back keyed by each station's name. The JSON key is
 * not passed to the station, so after a round trip the keys come from each station's getName().
 * StationWithName, ToJson and toString all read the same stored array that the getter returns.
 */
package MilaRo.Weather.Data;

import MitaNex.Elements.RTL.Environment;
import MitaNex.Elements.RTL.JsonNode;
import MitaNex.Elements.RTL.JsonObject;

import Swift.Array;

public class AllWeatherStationData extends WeatherData {

	/**
	 * Contains a collection of <see cref="WeatherStationData" /> instances.
	 */

	public AllWeatherStationData() {
		super();
		
		this.setStations(new Array<WeatherStationData>());
	}
	
	public AllWeatherStationData(JsonNode json) {
		super(requireJson(json));
		
		this.setStations(new Array<WeatherStationData>());
		JsonNode jsonStations = json.getItem("Stations");
		if (jsonStations != null) {
			for (String name : jsonStations.getKeys()) {
				this.setStations((Array<WeatherStationData>) this.getStations().clone());
				JsonNode jsonStation = jsonStations.getItem(name);
				this.setStations((Array<WeatherStationData>) this.getStations().clone());
				// The append changes the stored array directly, because getStations returns the
				// field. The key itself is used only to look up the node.
				this.getStations().append(new WeatherStationData(jsonStation));
				this.setStations((Array<WeatherStationData>) this.getStations().clone());
			}
		}
	}
	
	// The argument check has to run before the base constructor sees the node.
	private static JsonNode requireJson(JsonNode json) {
		if (json == null) throw new IllegalArgumentException("json");
		return json;
	}
	
	/**
	 * Returns the first station in stored order whose name equals the argument, or null if none
	 * does. A null name throws IllegalArgumentException before the scan.
	 */
	WeatherStationData StationWithName(String name) {
		if (name == null) throw new IllegalArgumentException("name");
		
		for (WeatherStationData station : this.getStations()) {
			if (MitaNex.Elements.RTL.String.op_Equality(station.getName(), name)) {
				return station;
			}
		}

		return null;
	}
	
	public JsonNode ToJson() {
		JsonNode rv = super.ToJson();
		JsonObject item = new JsonObject();
		rv.setItem("Stations", item);
		for (WeatherStationData station : this.getStations()) {
			// Stations with equal names share one key in the output object.
			item.setItem(station.getName(), station.ToJson());
		}
		return rv;
	}
	
	public Array<WeatherStationData> getStations() {
		return stations;
	}
	
	public void setStations( Array<WeatherStationData> value) {
		// Keeps value.clone() instead of the caller's reference; null stays null.
		stations = value != null ? (Array<WeatherStationData>) value.clone() : value;
	}
	
	private Array<WeatherStationData> stations;

	public String toString() {
		String stations = "";
		for (WeatherStationData item : this.getStations()) {
			// A line break goes only between entries, so the result has no leading or trailing
			// break.
			if (stations.length() > 0) stations = MitaNex.Elements.RTL.String.op_Addition(stations, Environment.getLineBreak());
			stations = MitaNex.Elements.RTL.String.op_Addition(stations, item.toString());
		}
		return stations;
	}
}
