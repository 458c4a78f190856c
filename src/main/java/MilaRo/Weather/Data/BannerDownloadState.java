/*
 * Walks the banner name list one index at a time and downloads each missing file into the images
 * folder. Each step either starts a download whose completion comes back through downloadBlock at
 * the next index, or moves on at once. Those direct moves re-enter downloadNextImage within the
 * current call.
 */
package MilaRo.Weather.Data;

import $Delegate_com.ralridor.weather$$arg0$_;

import MitaNex.Elements.RTL.ImmutableList;
import MitaNex.Elements.RTL.Path;
import MitaNex.Elements.RTL.Url;

final class BannerDownloadState {

    public BannerDownloadState() {
    }

    public BannerImagesState bannerHolder;

    public long downloadCount;

    public weather$$arg0$_<Long> downloadBlock;

    /**
     * Compares canonical paths and requires the base plus a trailing separator as prefix, so a
     * sibling such as images2 never counts as inside; an IOException counts as outside, and the
     * name is skipped.
     */
    private static boolean isInsideFolder(String folder, String path) {
        try {
            String base = new java.io.File(folder).getCanonicalPath();
            String target = new java.io.File(path).getCanonicalPath();
            return target.startsWith(base.endsWith(java.io.File.separator) ? base : base + java.io.File.separator);
        } catch (java.io.IOException e) {
            return false;
        }
    }

    void downloadNextImage(long i) {
        final BannerDownloadIndex step = new BannerDownloadIndex();
        step.owner = this;
        step.i = i;
        // The chain ends when the index passes the list end or MAX_IMAGE_DOWNLOADS downloads have
        // started. Files already present are skipped without counting: with five missing names,
        // indexes 0 to 2 are fetched and the call with 3 stops.
        if (step.i < step.owner.bannerHolder.bannerImages.size() && step.owner.downloadCount < ImageManager.MAX_IMAGE_DOWNLOADS) {
            String imgName = ImmutableList.getItem__$mapped__(step.owner.bannerHolder.bannerImages, (int) step.i);
            String imgPath = Path.Combine(ImageManager.getimagesFolder(), imgName);
            if (!isInsideFolder(ImageManager.getimagesFolder(), imgPath)) {
                step.owner.downloadBlock.Invoke(step.i + 1);
                return;
            }
            if ((imgPath == null ? null : (imgPath != null ? imgPath.length() : 0) == 0 ? false : new java.io.File(imgPath).exists()) != null ? !(imgPath == null ? null : (imgPath != null ? imgPath.length() : 0) == 0 ? false : new java.io.File(imgPath).exists()) : true) {
                Url imgUrl = Url.UrlWithString(MitaNex.Elements.RTL.String.op_Addition(MitaNex.Elements.RTL.String.op_Addition(DataAccess.getURL_PREFIX_IMAGES(), "/"), imgName));
                step.owner.downloadCount += 1;
                DownloadManager.download__url__toFile__callback(imgUrl, imgPath, new BannerDownloadDone(step));
            } else {
                step.owner.downloadBlock.Invoke(step.i + 1);
            }
        }
    }

}
