/*
 * Holds a list of international weather locations on top of the shared weather data. It fills that
 * list from the "Locations" object of a JSON node, and ToJson writes it back the same way. The
 * constructor passes each JSON key to its location as the name, and ToJson uses each location's
 * name as the key, so a node written by ToJson can be read back. The three filter methods walk the
 * stored list and copy the matches into a new array. Every read goes through getLocations, which
 * hands back the stored array itself.
 */
package MilaRo.Weather.Data;

import MitaNex.Elements.Linq.__Extensions;
import MitaNex.Elements.RTL.Environment;
import MitaNex.Elements.RTL.JsonNode;
import MitaNex.Elements.RTL.JsonObject;

import Swift.Array;

public class AllInternationalWeatherData extends WeatherData {

	/**
	 * Contains a collection of <see cref="InternationalWeatherData" /> instances.
	 */

	public AllInternationalWeatherData() {
		super();
		
		// Starts with an empty list so the loops over getLocations in the other methods have an
		// array to walk even when nothing is added.
		this.setLocations(new Array<InternationalWeatherData>());
	}
	
	public AllInternationalWeatherData(JsonNode json) {
		super(requireJson(json));
		
		this.setLocations(new Array<InternationalWeatherData>());
		JsonNode jsonLocations = json.getItem("Locations");
		if (jsonLocations != null) {
			for (String name : jsonLocations.getKeys()) {
				this.setLocations((Array<InternationalWeatherData>) this.getLocations().clone());
				JsonNode jsonStation = jsonLocations.getItem(name);
				this.setLocations((Array<InternationalWeatherData>) this.getLocations().clone());
				// The append acts on the array the field holds, because getLocations returns the
				// field itself, not a copy. The name passed along is the JSON key.
				this.getLocations().append(new InternationalWeatherData(jsonStation, name));
				this.setLocations((Array<InternationalWeatherData>) this.getLocations().clone());
			}
		}
	}
	
	// The argument check has to run before the base constructor sees the node.
	private static JsonNode requireJson(JsonNode json) {
		if (json == null) throw new IllegalArgumentException("json");
		return json;
	}
	
	/**
	 * Scans in stored order and returns the first location whose name equals the argument by
	 * op_Equality, or null when none matches. A null name is rejected before the scan.
	 */
	InternationalWeatherData LocationWithName(String name) {
		if (name == null) throw new IllegalArgumentException("name");
		
		for (InternationalWeatherData item : this.getLocations()) {
			if (MitaNex.Elements.RTL.String.op_Equality(item.getName(), name)) {
				return item;
			}
		}

		return null;
	}
	
	public JsonNode ToJson() {
		JsonNode rv = super.ToJson();
		JsonObject item = new JsonObject();
		// The object is attached to the result before it is filled. Each entry is keyed by the
		// location's name, so two locations with the same name end up under one key.
		rv.setItem("Locations", item);
		for (InternationalWeatherData station : this.getLocations()) {
			item.setItem(station.getName(), station.ToJson());
		}
		return rv;
	}
	
	public Array<InternationalWeatherData> getInternationalLocationsWithoutNetherlands() {
		//should return all locations outside the Netherlands, plus the Amsterdam locations
		Iterable<InternationalWeatherData> sequenceOfLocations = this.getLocations().GetSequence();
		// Keeps a location when its country is not "Netherlands", or when it is and its location
		// name contains "Amsterdam". For example, ("Germany", null) and ("Netherlands", "Amsterdam
		// Airport") are kept, while ("Netherlands", null) and ("Netherlands", "Utrecht") are
		// dropped.
		Iterable<InternationalWeatherData> filteredSequence = __Extensions.Where(sequenceOfLocations, ex -> ((!MitaNex.Elements.RTL.String.op_Equality(ex.getCountryName(), "Netherlands")) ? Boolean.valueOf(true) : (ex.getLocationName() != null) ? Boolean.valueOf(ex.getLocationName().contains("Amsterdam")) : Boolean.valueOf(false)).booleanValue());
		
		return Array.op_Implicit(__Extensions.ToList(filteredSequence));
	}
	
	public Array<InternationalWeatherData> getLocations() {
		return locations;
	}
	
	public Array<InternationalWeatherData> getNetherlandsLocations(){
		//should return the Netherlands locations
		Iterable<InternationalWeatherData> sequenceOfLocations = this.getLocations().GetSequence();
		Iterable<InternationalWeatherData> filteredSequence = __Extensions.Where(sequenceOfLocations, ex -> MitaNex.Elements.RTL.String.op_Equality(ex.getCountryName(), "Netherlands"));
		
		return Array.op_Implicit(__Extensions.ToList(filteredSequence));
	}
	
	public Array<InternationalWeatherData> getSortedABLocations(){
		//should return the sorted Aruba and Bonaire locations
		Iterable<InternationalWeatherData> sequenceOfLocations = this.getLocations().GetSequence();
		Iterable<InternationalWeatherData> filteredSequence = __Extensions.Where(sequenceOfLocations, ex -> (MitaNex.Elements.RTL.String.op_Equality(ex.getCountryName(), "Aruba") ? true : MitaNex.Elements.RTL.String.op_Equality(ex.getCountryName(), "Bonaire")));
		// Aruba entries come before Bonaire ones, because the sort key is the country name.
		Iterable<InternationalWeatherData> sortedSequence = __Extensions.OrderBy(filteredSequence, to -> to.getCountryName());

		return Array.op_Implicit(__Extensions.ToList(sortedSequence));
	}
	
	public void setLocations( Array<InternationalWeatherData> value) {
		// Stores value.clone() instead of the caller's reference; null is kept as null.
		locations = value != null ? (Array<InternationalWeatherData>) value.clone() : value;
	}
	
	private Array<InternationalWeatherData> locations;

	public String toString() {
		String stations = "";
		for (InternationalWeatherData item : this.getLocations()) {
			// A line break is added only once text has built up, so there is none before the first
			// item or after the last.
			if (stations.length() > 0) stations = MitaNex.Elements.RTL.String.op_Addition(stations, Environment.getLineBreak());
			stations = MitaNex.Elements.RTL.String.op_Addition(stations, item.toString());
		}
		return stations;
	}
}
