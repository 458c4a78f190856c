/*
 * Finishes one overlay download. On success the saved file is decoded and passed to the caller's
 * callback; otherwise the callback gets null and the error is logged.
 */
package MilaRo.Weather.Data;

import MitaNex.Elements.RTL.HttpResponseContent;

import android.graphics.Bitmap;

final class DownloadImageState {

    public DownloadImageState() {
    }

    public DownloadUrlHolder urlHolder;

    public String cacheName;

    void handleImageDownload(HttpResponseContent<String> response) {
        if (response == null) {
            throw new IllegalArgumentException("response");
        }
        // Every branch invokes the callback exactly once per response, with either a bitmap or
        // null.
        if (response.getSuccess()) {
            Bitmap cached = __$Extension$Image.imageWithContentsOfFile(cacheName);
            if (cached != null) {
                urlHolder.callbackHolder.callback.Invoke(cached);
            } else {
                // The callback is told first; the undecodable file is then logged and removed so
                // the next request downloads it afresh.
                urlHolder.callbackHolder.callback.Invoke(null);
                MitaNex.Elements.RTL.__Global.Log("Error loading cached image {0}", cacheName);
                if ((cacheName == null ? null : (cacheName != null ? cacheName.length() : 0) == 0 ? false : new java.io.File(cacheName).exists()) != null ? (cacheName == null ? null : (cacheName != null ? cacheName.length() : 0) == 0 ? false : new java.io.File(cacheName).exists()) : false) {
                    MitaNex.Elements.RTL.File.Delete__$mapped(cacheName);
                }
            }
        } else {
            urlHolder.callbackHolder.callback.Invoke(null);
            MitaNex.Elements.RTL.__Global.Log("Error downloading image {0}: {1}", MitaNex.Elements.RTL.String.op_Addition(MitaNex.Elements.RTL.String.op_Addition(DataAccess.getURL_PREFIX_WEATHER(), "/"), urlHolder.url), response.getException());
        }
    }

}
