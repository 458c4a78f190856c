/*
 * Pairs the overlay's relative URL with its callback holder for one download.
 */
package MilaRo.Weather.Data;

final class DownloadUrlHolder {

    public DownloadUrlHolder() {
    }

    public DownloadCallbackHolder callbackHolder;

    public String url;

}
