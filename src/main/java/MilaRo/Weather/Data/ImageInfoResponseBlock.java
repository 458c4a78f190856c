/*
 * Response handler for the images.json request; rejects a null response and forwards the JSON
 * result to ImageManager.handleImageInfoResponse, which schedules background processing.
 */
package MilaRo.Weather.Data;

import MitaNex.Elements.RTL.HttpContentResponseBlock;
import MitaNex.Elements.RTL.HttpResponseContent;
import MitaNex.Elements.RTL.JsonNode;

final class ImageInfoResponseBlock implements HttpContentResponseBlock<JsonNode> {

    @Override
    public final void Invoke(HttpResponseContent<JsonNode> aResponseContent) {
        if (aResponseContent == null) {
            throw new IllegalArgumentException("aResponseContent");
        }
        ImageManager.handleImageInfoResponse(aResponseContent);
    }

}
