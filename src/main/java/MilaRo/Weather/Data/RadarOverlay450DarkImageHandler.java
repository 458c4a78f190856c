/*
 * Forwards the 450 dark radar bitmap, null included, to onRadarOverlay450DarkDownloaded, and the
 * shared state then starts the Caribbean image download.
 */
package MilaRo.Weather.Data;

import $Delegate_com.ralridor.weather$$arg0$_;

import android.graphics.Bitmap;

final class RadarOverlay450DarkImageHandler implements weather$$arg0$_<Bitmap> {
        public RadarOverlay450DarkImageHandler(UpdateImagesState state) {
                this.state = state;
        }
        
        @Override
        public final void Invoke(Bitmap image) {
                state.onRadarOverlay450DarkDownloaded(image);
        }

        private final UpdateImagesState state;
}
