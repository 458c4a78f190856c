/*
 * Forwards the bitmap list built by loadImages____callback for the Caribbean URLs, possibly null
 * or empty, to onRadarOverlaysCaribbeanDownloaded, the last step, which starts nothing further.
 */
package MilaRo.Weather.Data;

import $Delegate_com.ralridor.weather$$arg0$_;

import android.graphics.Bitmap;

import java.util.ArrayList;

final class RadarOverlaysCaribbeanImagesHandler implements weather$$arg0$_<ArrayList<Bitmap>> {
        public RadarOverlaysCaribbeanImagesHandler(UpdateImagesState state) {
                this.state = state;
        }
        
        @Override
        public final void Invoke(ArrayList<Bitmap> images) {
                state.onRadarOverlaysCaribbeanDownloaded(images);
        }

        private final UpdateImagesState state;
}
