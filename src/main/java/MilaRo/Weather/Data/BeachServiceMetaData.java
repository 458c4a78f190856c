/*
 * A read-only view of a beach-amenities JSON node. Each getter reads one key and reduces it to a
 * plain boolean. The result is false when the key is absent, holds a non-boolean JSON value, or
 * holds a boolean with a null value. So false here can mean "no" or "unknown", unlike
 * BeachMetaData.getHasRestaurant, which returns null when the value is unknown.
 */
package MilaRo.Weather.Data;

import MitaNex.Elements.RTL.JsonBooleanValue;
import MitaNex.Elements.RTL.JsonNode;

public class BeachServiceMetaData {

    private final JsonNode json;

    /**
     * The node is required up front, so the getters can call getItem on it without a null check.
     */
    BeachServiceMetaData(JsonNode json) {
        if (json == null) {
            throw new IllegalArgumentException("json");
        }
        this.json = json;
    }

    public boolean getBathrooms() {
        JsonBooleanValue bathrooms = (JsonBooleanValue)(this.json.getItem("Bathrooms") instanceof JsonBooleanValue ? (JsonBooleanValue)this.json.getItem("Bathrooms") : null);
        // Traced for three inputs, which every getter below repeats for its own key:
        // {"Bathrooms":true} passes the instanceof test and gives true; {"Bathrooms":"yes"} fails
        // it, becomes null and gives false; a missing key also gives false.
        return (bathrooms == null ? null : bathrooms.getValue()) == null ? false :  ((bathrooms == null ? null : bathrooms.getValue())).booleanValue();
    }

    public boolean getBeachBar() {
        JsonBooleanValue beachBar = (JsonBooleanValue)(this.json.getItem("BeachBar") instanceof JsonBooleanValue ? (JsonBooleanValue)this.json.getItem("BeachBar") : null);
        return (beachBar == null ? null : beachBar.getValue()) == null ? false : ((beachBar == null ? null : beachBar.getValue())).booleanValue();
    }

    public boolean getBeachChairs() {
        JsonBooleanValue beachChairs = (JsonBooleanValue)(this.json.getItem("BeachChairs") instanceof JsonBooleanValue ? (JsonBooleanValue)this.json.getItem("BeachChairs") : null);
        return (beachChairs == null ? null : beachChairs.getValue()) == null ? false : ((beachChairs == null ? null : beachChairs.getValue())).booleanValue();
    }

    public boolean getLockers() {
        JsonBooleanValue lockers = (JsonBooleanValue)(this.json.getItem("Lockers") instanceof JsonBooleanValue ? (JsonBooleanValue)this.json.getItem("Lockers") : null);
        return (lockers == null ? null : lockers.getValue()) == null ? false :  ((lockers == null ? null : lockers.getValue())).booleanValue();
    }

    public boolean getMassage() {
        JsonBooleanValue massage = (JsonBooleanValue)(this.json.getItem("Massage") instanceof JsonBooleanValue ? (JsonBooleanValue)this.json.getItem("Massage") : null);
        return (massage == null ? null : massage.getValue()) == null ? false : ((massage == null ? null : massage.getValue())).booleanValue();
    }

    public boolean getPalapas() {
        JsonBooleanValue palapas = (JsonBooleanValue)(this.json.getItem("Palapas") instanceof JsonBooleanValue ? (JsonBooleanValue)this.json.getItem("Palapas") : null);
        return (palapas == null ? null : palapas.getValue()) == null ? false : ((palapas == null ? null : palapas.getValue())).booleanValue();
    }

    public boolean getPicnicTables() {
        JsonBooleanValue picnicTables = (JsonBooleanValue)(this.json.getItem("PicnicTables") instanceof JsonBooleanValue ? (JsonBooleanValue)this.json.getItem("PicnicTables") : null);
        return (picnicTables == null ? null : picnicTables.getValue()) == null ? false : ((picnicTables == null ? null : picnicTables.getValue())).booleanValue();
    }

    public boolean getRestaurant() {
        JsonBooleanValue restaurant = (JsonBooleanValue)(this.json.getItem("Restaurant") instanceof JsonBooleanValue ? (JsonBooleanValue)this.json.getItem("Restaurant") : null);
        // BeachMetaData reads a key of the same name from its Service object, but there absence
        // gives null, while here it gives false.
        return (restaurant == null ? null : restaurant.getValue()) == null ? false : ((restaurant == null ? null : restaurant.getValue())).booleanValue();
    }

    public boolean getShops() {
        JsonBooleanValue shops = (JsonBooleanValue)(this.json.getItem("Shops") instanceof JsonBooleanValue ? (JsonBooleanValue)this.json.getItem("Shops") : null);
        return (shops == null ? null : shops.getValue()) == null ? false : ((shops == null ? null : shops.getValue())).booleanValue();
    }

    public boolean getShowers() {
        JsonBooleanValue showers = (JsonBooleanValue)(this.json.getItem("Showers") instanceof JsonBooleanValue ? (JsonBooleanValue)this.json.getItem("Showers") : null);
        // Getters never cache, so each call reads the current contents of the node again.
        return (showers == null ? null : showers.getValue()) == null ? false : ((showers == null ? null : showers.getValue())).booleanValue();
    }

    public boolean getSnacks() {
        JsonBooleanValue snacks = (JsonBooleanValue)(this.json.getItem("Snacks") instanceof JsonBooleanValue ? (JsonBooleanValue)this.json.getItem("Snacks") : null);
        return (snacks == null ? null : snacks.getValue()) == null ? false : ((snacks == null ? null : snacks.getValue())).booleanValue();
    }

    public boolean getUmbrellas() {
        JsonBooleanValue umbrellas = (JsonBooleanValue)(this.json.getItem("Umbrellas") instanceof JsonBooleanValue ? (JsonBooleanValue)this.json.getItem("Umbrellas") : null);
        return (umbrellas == null ? null : umbrellas.getValue()) == null ? false : ((umbrellas == null ? null : umbrellas.getValue())).booleanValue();
    }

    /**
     * Returns the backing node itself rather than a copy, so any edit made to it changes what
     * every getter here returns.
     */
    JsonNode getjson() {
        return this.json;
    }

}
