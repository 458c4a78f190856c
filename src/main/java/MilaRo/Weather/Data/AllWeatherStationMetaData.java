/*
 * Holds weather-station metadata keyed by the property names of a JSON "Stations" object, on top
 * of the fields the base WeatherData handles. The JSON constructor checks the node, hands it to
 * the base class, then builds one WeatherStationMetaData per non-null entry under "Stations".
 * ToJson reverses this by starting from the base class's JSON and writing each station back under
 * the same key. toString joins the text of every station with the platform line break.
 */
package MilaRo.Weather.Data;

import MitaNex.Elements.RTL.Environment;
import MitaNex.Elements.RTL.JsonNode;
import MitaNex.Elements.RTL.JsonObject;
import MitaNex.Elements.System.Tuple2;

import Swift.Dictionary;

import java.io.Closeable;
import java.io.IOException;
import java.util.Iterator;

public class AllWeatherStationMetaData extends WeatherData {

    /**
     * Never null once either constructor has run. getStations hands out this same dictionary, so
     * changes made through it show up in later ToJson and toString calls.
     */
    private Dictionary<String, WeatherStationMetaData> stations;

    public AllWeatherStationMetaData() {
        super();
        this.stations = new Dictionary<>();
    }

    public AllWeatherStationMetaData(JsonNode json) {
        // The check runs inside the super call because Java allows no statement before super(), so
        // a null node fails with IllegalArgumentException before the base class reads it.
        super(checkJson(json));
        this.stations = new Dictionary<>();

        JsonNode stationsNode = json.getItem("Stations");
        // A missing "Stations" object or a null key set leaves the dictionary empty instead of
        // failing.
        if (stationsNode != null) {
            Iterable<String> keys = stationsNode.getKeys();
            if (keys != null) {
                for (String key : keys) {
                    JsonNode stationNode = stationsNode.getItem(key);
                    // Keys whose value is null are dropped, so they are absent from later ToJson
                    // output.
                    if (stationNode == null) {
                        continue;
                    }
                    else {
                        this.stations.setItem(key, new WeatherStationMetaData(stationNode));
                    }
                }
            }
        }
    }

    // Rejects a missing node before the base constructor sees it.
    private static JsonNode checkJson(JsonNode json) {
        if (json == null) {
            throw new IllegalArgumentException("json");
        }
        return json;
    }

    @Override
    public JsonNode ToJson() {
        // Base-class fields are already in this node when "Stations" is added.
        JsonNode json = super.ToJson();
        // Each station is written under its key in the "Stations" object that the constructor reads.
        JsonObject stationsJson = new JsonObject();
        json.setItem("Stations", stationsJson);
        Iterator<Tuple2<String, WeatherStationMetaData>> iterator = this.stations.iterator();
        Iterator<Tuple2<String, WeatherStationMetaData>> iterator1 = (Iterator)iterator;
        try {
            if (iterator != null) {
                while (iterator.hasNext()) {
                    Tuple2<String, WeatherStationMetaData> station = iterator.next();
                    stationsJson.setItem(station == null ? null : station.getItem1(), (station == null ? null : station.getItem2()).ToJson());
                }
            }
        }
        finally {
            // The iterator is closed when it implements Closeable, even if writing a station
            // threw, and an IOException from close leaves as an unchecked throw.
            if (iterator1 instanceof Closeable) {
                try {
                    ((Closeable) iterator1).close();
                }
                catch (IOException e) {
                    throw rethrow(e);
                }
            }
        }

        return json;
    }

    public Dictionary<String, WeatherStationMetaData> getStations() {
        return this.stations;
    }

    @Override
    public String toString() {
        String result = "";
        Iterator<Tuple2<String, WeatherStationMetaData>> iterator = this.stations.iterator();
        Iterator<Tuple2<String, WeatherStationMetaData>> iterator1 = (Iterator)iterator;
        try {
            if (iterator != null) {
                while (iterator.hasNext()) {
                    Tuple2<String, WeatherStationMetaData> station = iterator.next();
                    // A separator is added only once text exists, so stations a, b and c give "a",
                    // break, "b", break, "c" with no trailing break. An empty dictionary gives "".
                    if ((result != null ? result.length() : 0) > 0) {
                        result = MitaNex.Elements.RTL.String.op_Addition(result, Environment.getLineBreak());
                    }

                    result = MitaNex.Elements.RTL.String.op_Addition(result, (station == null ? null : station.getItem2()).toString());
                }
            }
        }
        finally {
            if (iterator1 instanceof Closeable) {
                try {
                    ((Closeable) iterator1).close();
                }
                catch (IOException e) {
                    throw rethrow(e);
                }
            }
        }

        return result;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
