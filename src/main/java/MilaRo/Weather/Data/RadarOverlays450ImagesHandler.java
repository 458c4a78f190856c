/*
 * Forwards the bitmap list built by loadImages____callback for the 450 URLs, possibly null or
 * empty, to onRadarOverlays450Downloaded, which then starts the 450 dark list.
 */
package MilaRo.Weather.Data;

import $Delegate_com.ralridor.weather$$arg0$_;

import android.graphics.Bitmap;

import java.util.ArrayList;

final class RadarOverlays450ImagesHandler implements weather$$arg0$_<ArrayList<Bitmap>> {
        public RadarOverlays450ImagesHandler(UpdateImagesState state) {
                this.state = state;
        }
        
        @Override
        public final void Invoke(ArrayList<Bitmap> images) {
                state.onRadarOverlays450Downloaded(images);
        }

        private final UpdateImagesState state;
}
