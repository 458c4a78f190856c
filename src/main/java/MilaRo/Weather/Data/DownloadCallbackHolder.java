/*
 * Carries the caller's bitmap callback for one overlay download request.
 */
package MilaRo.Weather.Data;

import $Delegate_com.ralridor.weather$$arg0$_;

import android.graphics.Bitmap;

final class DownloadCallbackHolder {

    public DownloadCallbackHolder() {
    }

    public weather$$arg0$_<Bitmap> callback;

}
