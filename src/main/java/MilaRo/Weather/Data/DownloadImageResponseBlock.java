/*
 * Receives the HTTP result of an overlay download that was saved to a file and passes it to
 * DownloadImageState, which decodes the file or reports failure; a null response is rejected
 * first.
 */
package MilaRo.Weather.Data;

import MitaNex.Elements.RTL.HttpContentResponseBlock;
import MitaNex.Elements.RTL.HttpResponseContent;

final class DownloadImageResponseBlock implements HttpContentResponseBlock<String> {

    public DownloadImageResponseBlock(DownloadImageState state) {
        this.state = state;
    }

    private final DownloadImageState state;

    @Override
    public final void Invoke(HttpResponseContent<String> aResponseContent) {
        if (aResponseContent == null) {
            throw new IllegalArgumentException("aResponseContent");
        }
        state.handleImageDownload(aResponseContent);
    }

}
