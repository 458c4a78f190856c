/*
 * A read-only view of a dive-shop JSON node. Each getter looks up one key and returns null, or
 * false for the boolean, when the key is missing or holds a value of another JSON type. The
 * constructor and getjson are package-private, so only this package builds these objects or
 * reaches the node.
 */
package MilaRo.Weather.Data;

import MitaNex.Elements.RTL.JsonBooleanValue;
import MitaNex.Elements.RTL.JsonNode;
import MitaNex.Elements.RTL.JsonStringValue;

public class BeachDivingMetaData {

    private final JsonNode json;

    BeachDivingMetaData(JsonNode json) {
        if (json == null) {
            throw new IllegalArgumentException("json");
        }
        this.json = json;
    }

    public String getFacebook() {
        return JsonStringValue.op_Implicit((JsonStringValue)(this.json.getItem("Facebook") instanceof JsonStringValue ? (JsonStringValue)this.json.getItem("Facebook") : null));
    }

    public boolean getHasDiveShop() {
        JsonBooleanValue boolValue = (JsonBooleanValue)(this.json.getItem("DiveShop") instanceof JsonBooleanValue ? (JsonBooleanValue)this.json.getItem("DiveShop") : null);
        // Gives false when "DiveShop" is absent, is not a JSON boolean, or has a null value.
        return (boolValue == null ? null : boolValue.getValue()) == null ? false : (boolean)(boolValue == null ? null : boolValue.getValue());
    }

    public String getName() {
        return JsonStringValue.op_Implicit((JsonStringValue)(this.json.getItem("Name") instanceof JsonStringValue ? (JsonStringValue)this.json.getItem("Name") : null));
    }

    public String getPhone() {
        JsonStringValue phone = (JsonStringValue)(this.json.getItem("Phone") instanceof JsonStringValue ? (JsonStringValue)this.json.getItem("Phone") : null);
        // Only spaces are removed, so "555 123 4567" becomes "5551234567", while dashes or
        // brackets stay.
        return (phone == null ? null : phone.getStringValue()) != null ? phone.getStringValue().replace(" ", "") : null;
    }

    public String getUrl() {
        return JsonStringValue.op_Implicit((JsonStringValue)(this.json.getItem("URL") instanceof JsonStringValue ? (JsonStringValue)this.json.getItem("URL") : null));
    }

    JsonNode getjson() {
        return this.json;
    }

}
