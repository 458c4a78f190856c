/*
 * Holds the target path and callback for one requested banner until its download finishes.
 */
package MilaRo.Weather.Data;

import $Delegate_com.ralridor.weather$$arg0$_;

import android.graphics.Bitmap;

final class BannerImageState {

    public BannerImageState() {
    }

    public String imageFilename;

    public weather$$arg0$_<Bitmap> callback;

    void loadCachedBanner() {
        // The callback runs only when the file exists and decodes, so a failed download leaves it
        // uncalled; the file is decoded for the check and again for the callback.
        if (((imageFilename == null ? null : (imageFilename != null ? imageFilename.length() : 0) == 0 ? false : new java.io.File(imageFilename).exists()) != null ? (imageFilename == null ? null : (imageFilename != null ? imageFilename.length() : 0) == 0 ? false : new java.io.File(imageFilename).exists()) : false) && __$Extension$Image.imageWithContentsOfFile(imageFilename) != null) {
            callback.Invoke(__$Extension$Image.imageWithContentsOfFile(imageFilename));
        }
    }

}
