/*
 * Remembers one step's owner and index so its completion resumes at i + 1.
 */
package MilaRo.Weather.Data;

final class BannerDownloadIndex {

    public BannerDownloadIndex() {
    }

    public BannerDownloadState owner;

    public long i;

    void continueDownload() {
        owner.downloadBlock.Invoke(i + 1);
    }

}
