/*
 * Forwards the 450 radar bitmap, null included, to onRadarOverlay450Downloaded, and the shared
 * state then starts the 450 dark image download.
 */
package MilaRo.Weather.Data;

import $Delegate_com.ralridor.weather$$arg0$_;

import android.graphics.Bitmap;

final class RadarOverlay450ImageHandler implements weather$$arg0$_<Bitmap> {
        public RadarOverlay450ImageHandler(UpdateImagesState state) {
                this.state = state;
        }
        
        @Override
        public final void Invoke(Bitmap image) {
                state.onRadarOverlay450Downloaded(image);
        }

        private final UpdateImagesState state;
}
