package MilaRo.Weather.Data;

import $Delegate_com.ralridor.weather$$arg0$_;

import android.graphics.Bitmap;

/**
 * Forwards the downloaded Caribbean bitmap, or null, to the shared UpdateImagesState.
 */
final class RadarOverlayCaribbeanImageHandler implements weather$$arg0$_<Bitmap> {
        public RadarOverlayCaribbeanImageHandler(UpdateImagesState state) {
                this.state = state;
        }
        
        @Override
        public final void Invoke(Bitmap obj1) {
                state.onRadarOverlayCaribbeanDownloaded(obj1);
        }

        private final UpdateImagesState state;
}
