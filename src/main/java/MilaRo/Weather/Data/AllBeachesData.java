/*
 * Builds a list of beach records from a JSON node and serializes that list back to JSON, to a KML
 * placemark document, to a dive-site XML document with a doctype, and to a one-beach-per-line
 * string. The list is filled once in the JSON constructor, which then numbers each entry with a
 * sorting index. Filtered views of the same list pick out map entries, major and minor beaches,
 * and dive sites. Fields other than the beaches are left to the base class.
 */
package MilaRo.Weather.Data;

import MitaNex.Elements.Linq.Predicate;
import MitaNex.Elements.Linq.__Extensions;
import MitaNex.Elements.RTL.Convert;
import MitaNex.Elements.RTL.Environment;
import MitaNex.Elements.RTL.JsonArray;
import MitaNex.Elements.RTL.JsonNode;
import MitaNex.Elements.RTL.JsonObject;
import MitaNex.Elements.RTL.XmlDocument;
import MitaNex.Elements.RTL.XmlDocumentType;
import MitaNex.Elements.RTL.XmlElement;

import Swift.Array;

public class AllBeachesData extends WeatherData {

    /**
     * Both constructors create this list, so it is non-null after construction. Entries stay in
     * the order they were read.
     */
    private Array<WeatherBeachData> beaches;

    public AllBeachesData() {
        super();
        beaches = new Array<WeatherBeachData>();
    }

    public AllBeachesData(JsonNode json) {
        super(checkedJson(json));
        beaches = new Array<WeatherBeachData>();

        {
            // "Beaches" may be an array or an object keyed by names. Any other value, or a missing
            // key, leaves the list empty. In the object form, order follows getKeys and null
            // values are skipped.
            JsonArray arrayBeaches = json.getItem("Beaches") instanceof JsonArray ? (JsonArray) json.getItem("Beaches") : null;
            if (arrayBeaches != null) {
                {

                    for (JsonNode beach : arrayBeaches) {
                        beaches.append(new WeatherBeachData(beach));
                    }
                }
            } else {
                JsonObject objectBeaches = json.getItem("Beaches") instanceof JsonObject ? (JsonObject) json.getItem("Beaches") : null;
                if (objectBeaches != null) {
                    {

                        Iterable<String> keys = objectBeaches.getKeys();
                        for (String key : keys) {
                            {

                                JsonNode beachNode = objectBeaches.getItem(key);
                                if (beachNode != null) {
                                    beaches.append(new WeatherBeachData(beachNode));
                                }
                            }
                        }
                    }
                }
            }
        }


        // This must run after both branches have filled the list. Indices start at 0 and follow
        // list order, so three beaches get 0, 1 and 2.
        long idx = 0;
        {

            for (WeatherBeachData beach : beaches) {
                {

                    beach.setSortingIndex(idx++);
                }
            }
        }

    }

    // The null check has to run before the base constructor sees the node.
    private static JsonNode checkedJson(JsonNode json) {
        if (json == null)
            throw new IllegalArgumentException("json");
        return json;
    }

    /**
     * Linear search that returns the first beach whose name matches under the runtime string
     * equality, or null when none does. A null argument throws rather than matching unnamed
     * beaches.
     */
    WeatherBeachData BeachWithName(String name) {
        if (name == null)
            throw new IllegalArgumentException("name");

        {

            for (WeatherBeachData b : beaches) {
                if (MitaNex.Elements.RTL.String.op_Equality(b.getName(), name)) {
                    return b;
                }
            }
        }
        return null;
    }

    public JsonNode ToJson() {
        // The base class writes its own fields first. Beaches are always written as an array under
        // "Beaches", even when they were read from the object form, so the object keys are not
        // kept.
        JsonNode result = super.ToJson();

        JsonArray arrayBeaches = new JsonArray();

        result.setItem("Beaches", arrayBeaches);

        {

            for (WeatherBeachData beach : beaches) {
                {

                    arrayBeaches.Add(beach.ToJson());
                }
            }
        }

        return result;
    }


    /**
     * Sets the KML namespace as the default namespace (null prefix) and nests one Document and one
     * Folder. Every beach gets a Placemark, map-only ones included.
     */
    public XmlDocument ToMacDiveKML() {
        XmlDocument macDiveDoc = XmlDocument.WithRootElement("kml");
        macDiveDoc.getRoot().AddNamespace(null, "http://www.opengis.net/kml/2.2");

        XmlElement elDocument = macDiveDoc.getRoot().AddElement("Document", null, null);
        elDocument.AddElement("name", null, "MacDive");

        XmlElement elFolder = elDocument.AddElement("Folder", null, null);
        elFolder.AddElement("name", null, "Curacao");

        {

            for (WeatherBeachData beach : beaches) {
                {
                    XmlElement elCheckPoint = elFolder.AddElement("Placemark", null, null);
                    elCheckPoint.AddElement("name", null, beach.getName());
                    XmlElement elPoint = elCheckPoint.AddElement("Point", null, null);
                    // Coordinates are joined with a comma, longitude first, as KML orders them. A
                    // missing value is written as 0.0 instead of being omitted.
                    elPoint.AddElement("coordinates", null, MitaNex.Elements.RTL.String.op_Addition(MitaNex.Elements.RTL.String.op_Addition(Convert.ToString(beach.getLongitude() != null ? beach.getLongitude() : 0.0, -1, 0, null), ","), Convert.ToString(beach.getLatitude() != null ? beach.getLatitude() : 0.0, -1, 0, null)));
                }
            }
        }

        return macDiveDoc;
    }


    //    http://www.mac-dive.com/macdive_sites.dtd
    public XmlDocument ToMacDiveXML() {

        XmlDocument macDiveDoc = XmlDocument.WithRootElement("sites");
        macDiveDoc.setEncoding("UTF-8");

        XmlDocumentType docType = new XmlDocumentType();
        docType.setName("sites");
        docType.setSystemId("http://www.mac-dive.com/macdive_sites.dtd");
        macDiveDoc.AddNode(docType);


        // The schema element is added before the loop, so it precedes every site element.
        macDiveDoc.getRoot().AddElement("schema", null, "1.0.0");
        {

            for (WeatherBeachData beach : beaches) {
                {

                    XmlElement elSite = macDiveDoc.getRoot().AddElement("site", null, null);
                    elSite.AddElement("name", null, beach.getName());

                    // Location repeats the beach name, and the country text is the same for every
                    // site.
                    elSite.AddElement("location", null, beach.getName());
                    elSite.AddElement("country", null, "Cura\u00e7ao");

                    // As in the KML export, a missing coordinate becomes 0.0.
                    elSite.AddElement("latitude", null, Convert.ToString(beach.getLatitude() != null ? beach.getLatitude() : 0.0, -1, 0, null));
                    elSite.AddElement("longitude", null, Convert.ToString(beach.getLongitude() != null ? beach.getLongitude() : 0.0, -1, 0, null));

                }
            }

        }

        return macDiveDoc;
    }


    /**
     * With map true, the full sequence is returned unfiltered. With false, beaches whose map-only
     * flag is true are dropped, and a missing flag counts as false, so those beaches stay.
     */
    public Iterable<WeatherBeachData> filteredBeaches__map(boolean map) {
        {
            Iterable<WeatherBeachData> beachesToExport = beaches.GetSequence();
            // Beaches marked map-only are left out unless the list is meant for the map.
            if (!map)
                beachesToExport = __Extensions.Where(beachesToExport, new Predicate<WeatherBeachData>() {
                    public final boolean Invoke(WeatherBeachData b) {
                        {
                            return !(b.getMapOnly() != null ? b.getMapOnly() : false);
                        }
                    }
                });

            return beachesToExport;
        }
    }


    public Iterable<WeatherBeachData> getmajorBeaches() {
        return __Extensions.Where(beaches.GetSequence(), new Predicate<WeatherBeachData>() {
            public final boolean Invoke(WeatherBeachData b) {
                {
                    // A beach with no kind counts as a beach. Otherwise the kind only has to
                    // contain "Beach", so "Beach Bar" also qualifies. Major also requires
                    // significant to be explicitly true.
                    Boolean isBeach = MitaNex.Elements.RTL.String.op_Equality(b.getKind(), null) ? true : b.getKind().contains("Beach");
                    Boolean significant = b.getSignificant() != null && b.getSignificant();

                    Boolean r = (isBeach != null && isBeach) && (significant != null && significant);
                    return r != null ? r : false;
                }
            }
        });
    }

    public Iterable<WeatherBeachData> getminorBeaches() {
        return __Extensions.Where(beaches.GetSequence(), new Predicate<WeatherBeachData>() {
            public final boolean Invoke(WeatherBeachData b) {
                {

                    Boolean isBeach = MitaNex.Elements.RTL.String.op_Equality(b.getKind(), null) ? true : b.getKind().contains("Beach");
                    // Missing and false significance both count as minor. Each entry that passes
                    // the beach test therefore lands in exactly one of the major and minor lists.
                    Boolean notSignificant = b.getSignificant() != null ? !b.getSignificant() : true;

                    Boolean r = (isBeach != null && isBeach) && (notSignificant != null && notSignificant);
                    return r != null ? r : false;
                }
            }
        });
    }

    public Iterable<WeatherBeachData> getdiveSites() {
        return __Extensions.Where(beaches.GetSequence(), new Predicate<WeatherBeachData>() {
            public final boolean Invoke(WeatherBeachData b) {
                {
                    // Requires an exact match on the kind. Entries with no kind never match here,
                    // although the two filters above count them as beaches.
                    return MitaNex.Elements.RTL.String.op_Equality(b.getKind(), "Dive Site");
                }
            }
        });
    }


    @Override
    public String toString() {
        // Puts the platform line break between entries and never after the last one. An empty list
        // yields "".
        String result = "";
        {

            for (WeatherBeachData beach : beaches) {
                {

                    if ((result != null ? result.length() : 0) > 0)
                        result = MitaNex.Elements.RTL.String.op_Addition(result, Environment.getLineBreak());
                    result = MitaNex.Elements.RTL.String.op_Addition(result, (beach).toString());
                }
            }
        }
        return result;
    }

    /**
     * Returns the field itself, so changes made through it alter this object's list.
     */
    public Array<WeatherBeachData> getBeaches() {
        return beaches;
    }
}
