/*
 * Models one beach or dive site as a point of interest, built from a JSON node and written back to
 * one. The JSON constructor reads each optional key into its own field, and a missing key leaves
 * that field null. ToJson extends the base class's Updated and Version output with the same keys.
 * The getters that end in ViewStructure turn the stored metadata into ordered lists of cell
 * identifiers, so a caller can lay out a detail screen from them. Distance, direction and sorting
 * index are not part of the JSON. Callers set them through setters, and this class only stores
 * them.
 */
package MilaRo.Weather.Data;

import MitaNex.Elements.RTL.JsonArray;
import MitaNex.Elements.RTL.JsonBooleanValue;
import MitaNex.Elements.RTL.JsonNode;
import MitaNex.Elements.RTL.JsonObject;
import MitaNex.Elements.RTL.JsonStringValue;
import MitaNex.Elements.RTL.Random;

import Swift.Array;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public class WeatherBeachData extends WeatherData implements IPointOfInterest{


    /**
     * One generator shared by every instance. getRandomImageName draws photo indexes from it, so
     * repeated calls on the same beach can name different photos.
     */
    private final static Random random = new Random();
    /**
     * Both constructors start it at 0. Only setSortingIndex changes it, and ToJson never writes
     * it.
     */
    private long sortingIndex;

    // creates an unnamed beach without any content
    WeatherBeachData() {

        sortingIndex = 0;
        name = "Unnamed";
    }

    /**
     * Optional Boolean and Double fields keep three states (true, false or null for unknown), and
     * the view getters below test for an explicit value rather than treating null as false.
     */
    public WeatherBeachData(JsonNode json) {

        // WeatherData rejects a null node with IllegalArgumentException("json")
        super(json);
        sortingIndex = 0;

        JsonNode displayName = json.getItem("DisplayName");
        String n = displayName == null ? null : displayName.getStringValue();
        // The fallback applies both when the key is absent and when the node yields no string.
        // setName also rejects null, so getName never returns null.
        if (n == null) n = "Unnamed";
        name = n;

        JsonNode group = json.getItem("GroupWith");
        groupWith = group == null ? null : group.getStringValue();

        // Only a JSON array counts. Any other node type under AlternateNames is treated as if the
        // key were missing.
        JsonArray alt = json.getItem("AlternateNames") instanceof JsonArray ? (JsonArray)json.getItem("AlternateNames") : null;
        alternateNames = alt == null ? null : alt.ToStringList();

        latitude = json.getItem("Latitude")==null? null : Double.valueOf(json.getItem("Latitude").getFloatValue());
        longitude = json.getItem("Longitude")==null? null : Double.valueOf(json.getItem("Longitude").getFloatValue());
        // Null here means unknown. gettableViewImageName treats only an explicit false as a
        // private beach.
        isPublic = json.getItem("Public")==null? null : Boolean.valueOf(json.getItem("Public").getBooleanValue());
        lost = json.getItem("Lost")==null? null : Boolean.valueOf(json.getItem("Lost").getBooleanValue());

        significant = json.getItem("Significant")==null? null : Boolean.valueOf(json.getItem("Significant").getBooleanValue());
        mapOnly = json.getItem("MapOnly")==null? null : Boolean.valueOf(json.getItem("MapOnly").getBooleanValue());

        kind = json.getItem("Kind")==null? null : json.getItem("Kind").getStringValue();

        northCoast = json.getItem("NorthCoast")==null? null : Boolean.valueOf(json.getItem("NorthCoast").getBooleanValue());

        // Info must be a JSON object. Diving and Service are read only from inside it, so a beach
        // without Info always has null diving and service metadata.
        JsonObject info = json.getItem("Info") instanceof JsonObject ? (JsonObject)json.getItem("Info") : null;
        if (info != null) {
            // ToJson writes back whatever info.getjson() returns. getRandomImageName and
            // getviewStructure read Photos and Accessibility from that node rather than from
            // separate fields.
            this.info = new BeachMetaData(info);

            JsonNode j =  info.getItem("Diving");
            if (j != null) {
                diving = new BeachDivingMetaData(j);
            }

            j =  info.getItem("Service");
            if (j != null) {
                service = new BeachServiceMetaData(j);
            }
        }
    }

    @Override
    public JsonNode ToJson() {
        // Starts from the base object, which holds Updated and Version. Diving and Service get no
        // keys of their own, so they reappear only as part of Info.
        JsonNode json = super.ToJson();
        json.setItem("DisplayName", JsonStringValue.op_Implicit(JsonNode.Create(getName())));
        json.setItem("GroupWith", JsonStringValue.op_Implicit(JsonNode.Create(getGroupWith())));

        ArrayList<String> alt = getAlternateNames();
        // AlternateNames is the one key left out entirely when its value is null. The keys after
        // it are set whatever their value.
        if (alt != null) {
            json.setItem("AlternateNames", new JsonArray(alt.toArray(new String[alt.size()])));
        }
        json.setItem("Latitude", JsonNode.Create(getLatitude()));
        json.setItem("Longitude", JsonNode.Create(getLongitude()));
        json.setItem("Public", JsonNode.Create(getPublic()));
        json.setItem("Lost", JsonNode.Create(getLost()));
        json.setItem("Significant", JsonNode.Create(getSignificant()));
        json.setItem("MapOnly", JsonNode.Create(getMapOnly()));
        json.setItem("Kind", JsonStringValue.op_Implicit(JsonNode.Create(getKind())));
        json.setItem("NorthCoast", JsonNode.Create(getNorthCoast()));

        if (info != null) {
            json.setItem("Info", info == null ? null : info.getjson());
        }

        return json;
    }

    private String groupWith;
    private ArrayList<String> alternateNames;
    private Double latitude;
    private Double longitude;
    private Boolean isPublic;

    public ArrayList<String> getAlternateNames() {
        return alternateNames;
    }

    private BeachDivingMetaData diving;
    public BeachDivingMetaData getDiving() {
        return diving;
    }

    String getGroupWith() {
        return groupWith;
    }

    private BeachMetaData info;

    public BeachMetaData getInfo() {
        return info;
    }

    private String kind;
    public String getKind() {
        return kind;
    }

    @Override
    public Double getLatitude() {
        return latitude;
    }

    @Override
    public Double getLongitude() {
        return longitude;
    }

    private Boolean lost;
    public Boolean getLost() {
        return lost;
    }

    /**
     * The map label is simply the beach name, so it follows any later setName.
     */
    public String getMapDisplayName(){

        return getName();


    }

    private Boolean mapOnly;
    public Boolean getMapOnly() {
        return mapOnly;
    }

    private String name;
    @Override
    public String getName() {
        return name;
    }

    private Boolean northCoast;

    public Boolean getNorthCoast() {
        return northCoast;
    }

    public Boolean getPublic() {
        return isPublic;
    }

    /**
     * Returns null when there is no Info, when Photos is not an array, or when the array is empty.
     * Example: with three photos and a drawn index of 2, the result is "images-beaches/" followed
     * by the third entry's string value.
     */
    public String getRandomImageName() {
        JsonArray photos = (info != null) &&
                (info.getjson().getItem("Photos") instanceof JsonArray) ? (JsonArray)info.getjson().getItem("Photos") : null;
        if (photos != null && photos.getCount() > 0) {
            int index = random.NextInt(photos.getCount());
            // Only an index below the current count is used. Anything else falls through to the
            // null return.
            if (index < photos.getCount()) {
                JsonNode image = photos.getItem(index);
                return MitaNex.Elements.RTL.String.op_Addition("images-beaches/", image.getStringValue());
            }
        }

        return null;
    }

    private BeachServiceMetaData service;
    public BeachServiceMetaData getService() {
        return service;
    }

    private Boolean significant;
    public  Boolean getSignificant() {
        return significant;
    }

    public  long getSortingIndex() {
        return sortingIndex;
    }

    /**
     * Builds a new LatLng from the current latitude and longitude on each call. getlocation does
     * the same, so the two always agree.
     */
    public LatLng getcoordinate()
    {
        LatLng coordinate = __$Extension$MapCoordinate.$New__withLatitude__longitude(
                getLatitude(),
                getLongitude());
        return coordinate;
    }

    /**
     * Nothing in this class computes it. It holds whatever setdirectionFromCurrentLocation last
     * stored, or null if never set.
     */
    private Integer directionFromCurrentLocation;
    public Integer getdirectionFromCurrentLocation(){
        return directionFromCurrentLocation;

    }
    /**
     * Only the exact, case-sensitive kind "Dive Site" gets the longer label. Any other kind, or a
     * null kind, shows as "Beach".
     */
    public String getdisplayKind() {
        String kind = getKind();
        if (kind != null) {
            if (kind.equals("Dive Site")) {
                return "Dive or Snorkel Site";
            }
        }
        return "Beach";
    }

    private Double distanceToCurrentLocation;

    /**
     Distance between current location and location of my beach
     */
    public Double getdistanceToCurrentLocation()
    {
        return distanceToCurrentLocation;

    }

    /**
     * The cells always begin photo, space, name. Optional cells follow in a fixed order:
     * has-dive-shop, url, facebook, phone. Example: diving metadata with a url and a phone but no
     * Facebook page gives [photo, space, name, url, phone]. Callers must handle the declared
     * Throwable.
     */
    public Array<String> getdivingViewStructure() throws Throwable {

        Array<String> divingMetadata;
        Array<String> emptyarray = new Array<>();
        divingMetadata = (Array<String>) emptyarray.clone();
        divingMetadata.append("photo");
        // Every append in these view builders is preceded by this clone step. The resulting list
        // order is simply the order of the appends.
        if (divingMetadata!= null) divingMetadata = (Array<String>)(divingMetadata).clone();
        divingMetadata.append("space");
        if (divingMetadata!= null) divingMetadata = (Array<String>)(divingMetadata).clone();
        divingMetadata.append("name");

        BeachDivingMetaData divingInfo = diving;
        if (divingInfo != null) {
            // a dive shop is known but none of its details are
            boolean allZeros = divingInfo.getHasDiveShop() && MitaNex.Elements.RTL.String.op_Equality(divingInfo.getName(), null) && MitaNex.Elements.RTL.String.op_Equality(divingInfo.getUrl(), null) && MitaNex.Elements.RTL.String.op_Equality(divingInfo.getFacebook(), null);
            // Phone is not part of this test, so has-dive-shop and phone can both appear, while
            // has-dive-shop never appears together with url or facebook.
            if (allZeros) {
                if (divingMetadata!= null) divingMetadata = (Array<String>)(divingMetadata).clone();
                divingMetadata.append("has-dive-shop");
            }

            if (!MitaNex.Elements.RTL.String.op_Equality(divingInfo.getUrl(), null)) {
                if (divingMetadata!= null) divingMetadata = (Array<String>)(divingMetadata).clone();
                divingMetadata.append("url");
            }
            if (!MitaNex.Elements.RTL.String.op_Equality(divingInfo.getFacebook(), null)) {
                if (divingMetadata!= null) divingMetadata = (Array<String>)(divingMetadata).clone();
                divingMetadata.append("facebook");
            }
            if (!MitaNex.Elements.RTL.String.op_Equality(divingInfo.getPhone(), null)) {
                if (divingMetadata!= null) divingMetadata = (Array<String>)(divingMetadata).clone();
                divingMetadata.append("phone");
            }
        }
        return divingMetadata;

    }

    public LatLng getlocation()
    {

        LatLng beachCenter = __$Extension$MapCoordinate.$New__withLatitude__longitude(getLatitude(),getLongitude());
        return beachCenter;
    }

    public String getmapImageName() {
        String kind = getKind();
        if (kind != null) {
            if (kind.equals("Dive Site")) {
                return "MapAttractionDiveSite";
            }
        }
        return  "MapAttractionBeach";
    }

    /**
     * Always starts with photo and space, then adds one display label for each service flag that
     * is true, in the fixed order below. Example: only beach chairs and showers give [photo,
     * space, Beach Chairs, Showers]. Unlike the diving list, there is no name cell.
     */
    public Array<String> getserviceViewStructure()
    {   Array<String> serviceMetadata;

        Array<String> emptyarray = new Array<String>();
        serviceMetadata = (Array<String>)emptyarray.clone();
        serviceMetadata.append("photo");
        if (serviceMetadata!= null) serviceMetadata = (Array<String>)(serviceMetadata).clone();
        serviceMetadata.append("space");
        BeachServiceMetaData serviceInfo = service;
        // Without service metadata the list stays at just photo and space.
        if (serviceInfo != null) {
            if (serviceInfo.getBeachChairs()) {
                if (serviceMetadata!= null) serviceMetadata = (Array<String>)(serviceMetadata).clone();
                serviceMetadata.append("Beach Chairs");
            }
            if (serviceInfo.getUmbrellas()) {
                if (serviceMetadata!= null) serviceMetadata = (Array<String>)(serviceMetadata).clone();
                serviceMetadata.append("Umbrellas");
            }
            if (serviceInfo.getPalapas()) {
                if (serviceMetadata!= null) serviceMetadata = (Array<String>)(serviceMetadata).clone();
                serviceMetadata.append("Palapas");
            }
            if (serviceInfo.getPicnicTables()) {
                if (serviceMetadata!= null) serviceMetadata = (Array<String>)(serviceMetadata).clone();
                serviceMetadata.append("Picnic Tables");
            }
            if (serviceInfo.getBathrooms()) {
                if (serviceMetadata!= null) serviceMetadata = (Array<String>)(serviceMetadata).clone();
                serviceMetadata.append("Bathrooms");
            }
            if (serviceInfo.getShowers()) {
                if (serviceMetadata!= null) serviceMetadata = (Array<String>)(serviceMetadata).clone();
                serviceMetadata.append("Showers");
            }
            if (serviceInfo.getBeachBar()) {
                if (serviceMetadata!= null) serviceMetadata = (Array<String>)(serviceMetadata).clone();
                serviceMetadata.append("Beach Bar");
            }
            if (serviceInfo.getSnacks()) {
                if (serviceMetadata!= null) serviceMetadata = (Array<String>)(serviceMetadata).clone();
                serviceMetadata.append("Snacks");
            }
            if (serviceInfo.getRestaurant()) {
                if (serviceMetadata!= null) serviceMetadata = (Array<String>)(serviceMetadata).clone();
                serviceMetadata.append("Restaurant");
            }
            if (serviceInfo.getMassage()) {
                if (serviceMetadata!= null) serviceMetadata = (Array<String>)(serviceMetadata).clone();
                // The label is plural even though the flag comes from getMassage. Callers matching
                // on these strings must use "Massages".
                serviceMetadata.append("Massages");
            }
            if (serviceInfo.getLockers()) {
                if (serviceMetadata!= null) serviceMetadata = (Array<String>)(serviceMetadata).clone();
                serviceMetadata.append("Lockers");
            }
            if (serviceInfo.getShops()) {
                if (serviceMetadata!= null) serviceMetadata = (Array<String>)(serviceMetadata).clone();
                serviceMetadata.append("Shops");
            }
        }
        return serviceMetadata;
    }

    /**
     * Lost takes priority over private, and private over dive site. Null lost or public count as
     * neither. Example: lost true and public false still yields "LostBeach".
     */
    public String gettableViewImageName() {
        Boolean l = getLost();
        boolean isLost = (l != null && l.booleanValue());
        if (isLost) {
            return "LostBeach";
        }
        Boolean p = getPublic();
        boolean isPrivate = (p != null && !p.booleanValue());
        if (isPrivate) {
            return  "PrivateBeach";
        }
        String kind = getKind();
        if (kind != null) {
            if (kind.equals("Dive Site")) {
                return "DiveSite";
            }
        }
        return  "Beach";
    }

    /**
     * The fixed head is map, space, name, then alternateNames when the list is non-null, then
     * public-private for every beach. Info-dependent cells come next, and a trailing photo block
     * comes last.
     */
    public Array<String> getviewStructure() {
        Array<String> beachViewCells;
        Array<String> emptyarray = new Array<>();
        beachViewCells = (Array<String>)emptyarray.clone();
        beachViewCells.append("map");
        if (beachViewCells!= null) beachViewCells = (Array<String>)(beachViewCells).clone();
        beachViewCells.append("space");
        if (beachViewCells!= null) beachViewCells = (Array<String>)(beachViewCells).clone();
        beachViewCells.append("name");
        if (this.getAlternateNames() != null) {
            if (beachViewCells!= null) beachViewCells = (Array<String>)(beachViewCells).clone();
            beachViewCells.append("alternateNames");
        }
        if (beachViewCells!= null) beachViewCells = (Array<String>)(beachViewCells).clone();
        beachViewCells.append("public-private");
        BeachMetaData info = this.info;
    if (info != null) {
        // Hours appear only when both an opening and a closing value exist. Either one alone adds
        // nothing.
        if (!MitaNex.Elements.RTL.String.op_Equality(info.getOpens(), null) && !MitaNex.Elements.RTL.String.op_Equality(info.getCloses(), null)) {
            if (beachViewCells!= null) beachViewCells = (Array<String>)(beachViewCells).clone();
            beachViewCells.append("hours");
        }

        if (!MitaNex.Elements.RTL.String.op_Equality(info.getFee(), null)) {
            if (beachViewCells!= null) beachViewCells = (Array<String>)(beachViewCells).clone();
            beachViewCells.append("fee");
        }

        if (!MitaNex.Elements.RTL.String.op_Equality(info.getUrl(), null)) {
            if (beachViewCells!= null) beachViewCells = (Array<String>)(beachViewCells).clone();
            beachViewCells.append("url");
        }

        if (!MitaNex.Elements.RTL.String.op_Equality(info.getFacebook(), null)) {
            if (beachViewCells!= null) beachViewCells = (Array<String>)(beachViewCells).clone();
            beachViewCells.append("facebook");
        }

        if (!MitaNex.Elements.RTL.String.op_Equality(info.getPhone(), null)) {
            if (beachViewCells!= null) beachViewCells = (Array<String>)(beachViewCells).clone();
            beachViewCells.append("phone");
        }

        // This choice is made only inside the Info block, so a beach without Info gets neither
        // service nor no-service.
        if (this.service != null) {
            if (beachViewCells!= null) beachViewCells = (Array<String>)(beachViewCells).clone();
            beachViewCells.append("service");
        }else {
            if (beachViewCells!= null) beachViewCells = (Array<String>)(beachViewCells).clone();
            beachViewCells.append("no-service");
        }

        // Re-read from the Info node on each call. Only an explicit boolean false under Car adds
        // no-car-access. A missing key, a true value or a non-boolean node adds nothing.
        JsonNode j = info.getjson().getItem("Accessibility");

        JsonObject accessibility =  j instanceof JsonObject ? (JsonObject)j : null;

        if (accessibility != null) {
            JsonBooleanValue car = accessibility.getItem("Car") instanceof JsonBooleanValue ? (JsonBooleanValue)accessibility.getItem("Car") : null;
            Boolean carV = car==null ? null : (Boolean) car.getValue();
            if (carV!= null && !carV) {
                if (beachViewCells!= null) beachViewCells = (Array<String>)(beachViewCells).clone();
                beachViewCells.append("no-car-access");
            }
        }

        // Diving is the last cell that depends on Info. It comes after the accessibility check.
        if (this.diving != null) {
            if (beachViewCells!= null) beachViewCells = (Array<String>)(beachViewCells).clone();
            beachViewCells.append("diving");
        }
    }

        // Only whether a photo exists matters here. The random pick itself is discarded, and the
        // photo cell is framed by a space on each side.
        if (!MitaNex.Elements.RTL.String.op_Equality(getRandomImageName(), null)) {
            if (beachViewCells!= null) beachViewCells = (Array<String>)(beachViewCells).clone();
            beachViewCells.append("space");
            if (beachViewCells!= null) beachViewCells = (Array<String>)(beachViewCells).clone();
            beachViewCells.append("photo");
            if (beachViewCells!= null) beachViewCells = (Array<String>)(beachViewCells).clone();
            beachViewCells.append("space");
        }


        return beachViewCells;
    }

    public void setAlternateNames(ArrayList<String> value) {
        alternateNames = value;
    }

    void setGroupWith(String value) {
        groupWith = value;
    }

    public void setKind(String value) {
        kind = value;
    }

    void setLatitude(Double value) {
        latitude = value;
    }

    void setLongitude(Double value) {
        longitude = value;
    }

    public void setLost( Boolean value) {
        lost = value;
    }

    public void setMapOnly(Boolean value) {
        mapOnly = value;
    }

    /**
     * Keeps the rule that the name is never null by throwing IllegalArgumentException naming the
     * parameter.
     */
    void setName(String value) {
        if (value != null) {
            name = value;
        }
        else {
            throw new IllegalArgumentException("value");
        }
    }

    public void setNorthCoast(Boolean value)
    {
        northCoast = value;
    }

    public void setPublic(Boolean value)
    {
        isPublic = value;
    }

    public void setSignificant(Boolean value) {
        significant = value;
    }

    public void setSortingIndex(long value) { sortingIndex = value;}

    public void setdirectionFromCurrentLocation(Integer value)
    {

        directionFromCurrentLocation = value;

    }

    /**
     * Stored exactly as given. The getter returns it unchanged, and nothing in this class derives
     * it from coordinates.
     */
    public void setdistanceToCurrentLocation(Double value)
    {

        distanceToCurrentLocation = value;
    }

    @Override
    public String toString() {
        // The significant flag prints as null when unknown. The update time prints through the
        // Calendar's own toString.
        return String.format("Beach '%s'. Significant %s Updated %s", getName(), getSignificant(), getLastUpdated());
    }
}
