/*
 * Forwards the bitmap list built by loadImages____callback for the 150 URLs, possibly null or
 * empty, to onRadarOverlays150Downloaded, which then starts the 450 list.
 */
package MilaRo.Weather.Data;

import $Delegate_com.ralridor.weather$$arg0$_;

import android.graphics.Bitmap;

import java.util.ArrayList;

final class RadarOverlays150ImagesHandler implements weather$$arg0$_<ArrayList<Bitmap>> {
        public RadarOverlays150ImagesHandler(UpdateImagesState state) {
                this.state = state;
        }
        
        @Override
        public final void Invoke(ArrayList<Bitmap> images) {
                state.onRadarOverlays150Downloaded(images);
        }

        private final UpdateImagesState state;
}
