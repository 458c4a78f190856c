/*
 * Forwards the bitmap list built by loadImages____callback for the 450 dark URLs, possibly null or
 * empty, to onRadarOverlays450DarkDownloaded, which then starts the Caribbean list.
 */
package MilaRo.Weather.Data;

import $Delegate_com.ralridor.weather$$arg0$_;

import android.graphics.Bitmap;

import java.util.ArrayList;

final class RadarOverlays450DarkImagesHandler implements weather$$arg0$_<ArrayList<Bitmap>> {
        public RadarOverlays450DarkImagesHandler(UpdateImagesState state) {
                this.state = state;
        }
        
        @Override
        public final void Invoke(ArrayList<Bitmap> images) {
                state.onRadarOverlays450DarkDownloaded(images);
        }

        private final UpdateImagesState state;
}
