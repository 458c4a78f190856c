/*
 * Forwards the satellite download result, null included, to onSatelliteOverlayDownloaded, and the
 * shared state then starts the 450 radar image download.
 */
package MilaRo.Weather.Data;

import $Delegate_com.ralridor.weather$$arg0$_;

import android.graphics.Bitmap;

final class SatelliteOverlayImageHandler implements weather$$arg0$_<Bitmap> {
        public SatelliteOverlayImageHandler(UpdateImagesState state) {
                this.state = state;
        }
        
        @Override
        public final void Invoke(Bitmap image) {
                state.onSatelliteOverlayDownloaded(image);
        }

        private final UpdateImagesState state;
}
