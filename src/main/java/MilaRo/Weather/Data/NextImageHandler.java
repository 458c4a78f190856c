/*
 * Adapts the single-bitmap callback type to NextImageState, forwarding each downloaded bitmap,
 * null included, to the state for one list index.
 */
package MilaRo.Weather.Data;

import $Delegate_com.ralridor.weather$$arg0$_;

import android.graphics.Bitmap;

final class NextImageHandler implements weather$$arg0$_<Bitmap> {
        public NextImageHandler(NextImageState state) {
                this.state = state;
        }
        
        @Override
        public final void Invoke(Bitmap image) {
                state.onImageDownloaded(image);
        }

        private final NextImageState state;
}
