/*
 * A read-only view of a beach JSON node. Top-level string fields are read directly, Fee comes from
 * the nested Details.English object, and the restaurant flag comes from the nested Service object.
 * Each lookup returns null when a key along the path is missing or holds the wrong JSON type.
 */
package MilaRo.Weather.Data;

import MitaNex.Elements.RTL.JsonBooleanValue;
import MitaNex.Elements.RTL.JsonNode;
import MitaNex.Elements.RTL.JsonObject;
import MitaNex.Elements.RTL.JsonStringValue;

public class BeachMetaData {

    private final JsonNode json;

    BeachMetaData(JsonNode json) {
        if (json == null) {
            throw new IllegalArgumentException("json");
        }
        this.json = json;
    }

    private JsonObject getenglish() {
        JsonNode details = this.json.getItem("Details");
        JsonNode english = details == null ? null : details.getItem("English");
        // Returns null when Details is missing or when English is missing or is not an object, so
        // every getter built on it must handle null.
        return (english instanceof JsonObject ? (JsonObject) english : null);
    }

    private JsonObject getservice() {
        return (this.json.getItem("Service") instanceof JsonObject ? (JsonObject) this.json.getItem("Service") : null);
    }

    public String getCloses() {
        return JsonStringValue.op_Implicit((JsonStringValue)(this.json.getItem("Closes") instanceof JsonStringValue ? (JsonStringValue)this.json.getItem("Closes") : null));
    }

    public String getFacebook() {
        return JsonStringValue.op_Implicit((JsonStringValue)(this.json.getItem("Facebook") instanceof JsonStringValue ? (JsonStringValue)this.json.getItem("Facebook") : null));
    }

    public String getFee() {
        // Walks Details, English, Fee. For example, {"Details":{"English":{"Fee":"5 USD"}}} gives
        // "5 USD", and a missing or non-string level gives null.
        return JsonStringValue.op_Implicit((JsonStringValue)((this.getenglish() == null ? null : this.getenglish().getItem("Fee")) instanceof JsonStringValue ? (JsonStringValue)(this.getenglish() == null ? null : this.getenglish().getItem("Fee")) : null));
    }

    public Boolean getHasRestaurant() {
        JsonBooleanValue hasRestaurant = (JsonBooleanValue)((this.getservice() == null ? null : this.getservice().getItem("Restaurant")) instanceof JsonBooleanValue ? (JsonBooleanValue)(this.getservice() == null ? null : this.getservice().getItem("Restaurant")) : null);
        // Unlike the boolean getters in BeachServiceMetaData, this one has three states: null when
        // Service or Restaurant is missing or is not a boolean, otherwise true or false.
        return ((hasRestaurant == null ? null : Boolean.valueOf(hasRestaurant.getBooleanValue())));
    }

    public String getOpens() {
        return JsonStringValue.op_Implicit((JsonStringValue)(this.json.getItem("Opens") instanceof JsonStringValue ? (JsonStringValue)this.json.getItem("Opens") : null));
    }

    public String getPhone() {
        return JsonStringValue.op_Implicit((JsonStringValue)(this.json.getItem("Phone") instanceof JsonStringValue ? (JsonStringValue)this.json.getItem("Phone") : null));
    }

    public String getUrl() {
        return JsonStringValue.op_Implicit((JsonStringValue)(this.json.getItem("URL") instanceof JsonStringValue ? (JsonStringValue)this.json.getItem("URL") : null));
    }

    JsonNode getjson() {
        return this.json;
    }

}
