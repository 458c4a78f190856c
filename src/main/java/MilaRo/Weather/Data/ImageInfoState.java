/*
 * Keeps the parsed images.json node for the background task that processes it.
 */
package MilaRo.Weather.Data;

import MitaNex.Elements.RTL.JsonNode;

final class ImageInfoState {

    public ImageInfoState() {
    }

    public JsonNode json;

    void updateImagesFromJsonAsync() {
        ImageManager.updateImagesFromJson(json);
    }

}
