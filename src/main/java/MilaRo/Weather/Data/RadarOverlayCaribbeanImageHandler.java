/*
 * Forwards the Caribbean radar bitmap, null included, to onRadarOverlayCaribbeanDownloaded, and
 * the shared state then starts the winds image download.
 */
package MilaRo.Weather.Data;

import $Delegate_com.ralridor.weather$$arg0$_;

import android.graphics.Bitmap;

final class RadarOverlayCaribbeanImageHandler implements weather$$arg0$_<Bitmap> {
        public RadarOverlayCaribbeanImageHandler(UpdateImagesState state) {
                this.state = state;
        }
        
        @Override
        public final void Invoke(Bitmap image) {
                state.onRadarOverlayCaribbeanDownloaded(image);
        }

        private final UpdateImagesState state;
}
