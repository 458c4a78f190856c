/*
 * Forwards the winds download result, null included, to onWindsOverlayDownloaded, which then
 * switches the chain to the 150 URL list.
 */
package MilaRo.Weather.Data;

import $Delegate_com.ralridor.weather$$arg0$_;

import android.graphics.Bitmap;

final class WindsOverlayImageHandler implements weather$$arg0$_<Bitmap> {
        public WindsOverlayImageHandler(UpdateImagesState state) {
                this.state = state;
        }
        
        @Override
        public final void Invoke(Bitmap image) {
                state.onWindsOverlayDownloaded(image);
        }

        private final UpdateImagesState state;
}
