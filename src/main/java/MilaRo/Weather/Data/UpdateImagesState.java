/*
 * Runs the ten update steps of one updateImages__callback call as a chain of completion methods.
 * Each method stores its result on overlay, counts a non-null bitmap or non-empty list as a
 * success or logs a failure, reports progress, and then starts the next download with a handler
 * bound to this same state. The order is the 150 radar, satellite, 450 radar, 450 dark, Caribbean
 * and winds images, then the 150, 450, 450 dark and Caribbean URL lists. A failed step does not
 * stop the chain.
 */
package MilaRo.Weather.Data;

import $Delegate_com.ralridor.weather$$arg0$_arg1$_arg2$_;

import MitaNex.Elements.RTL.__Global;

import Swift.Array;

import android.graphics.Bitmap;

import java.util.ArrayList;

final class UpdateImagesState {
        /**
         * The bitmap is stored, and its broadcast submitted, before this step's progress report.
         */
        public void onRadarOverlay150Downloaded(Bitmap image) {
                overlay.setRadarOverlay150Image(image);
                if (image != null) successCount++;
                else __Global.Log(String.format("failed to download RadarOverlay150 %s", overlay.getRadarOverlay150()));
                // Progress example: if this first image succeeds the callback sees (false, 1, 10);
                // if it fails, (false, 0, 10).
                callback.Invoke(false, (int) successCount, (int) total);

                // The satellite download is started only from here, so it cannot begin until the
                // 150 radar result has been handled.
                ImageManager.downloadImage__url__unless__callback(overlay.getSatelliteOverlay(), overlay.getSatelliteOverlayImage(), new SatelliteOverlayImageHandler(UpdateImagesState.this));
        }
        
        public void onSatelliteOverlayDownloaded(Bitmap image) {
                overlay.setSatelliteOverlayImage(image);
                if (image != null) successCount++;
                else __Global.Log(String.format("failed to download SatelliteOverlay %s", overlay.getSatelliteOverlay()));
                callback.Invoke(false, (int) successCount, (int) total);

                ImageManager.downloadImage__url__unless__callback(overlay.getRadarOverlay450(), overlay.getRadarOverlay450Image(), new RadarOverlay450ImageHandler(UpdateImagesState.this));
        }
        
        public void onRadarOverlay450Downloaded(Bitmap image) {
                overlay.setRadarOverlay450Image(image);
                if (image != null) successCount++;
                else __Global.Log(String.format("failed to download RadarOverlay450 %s", overlay.getRadarOverlay450()));
                callback.Invoke(false, (int) successCount, (int) total);

                ImageManager.downloadImage__url__unless__callback(overlay.getRadarOverlay450Dark(), overlay.getRadarOverlay450DarkImage(), new RadarOverlay450DarkImageHandler(UpdateImagesState.this));
        }
        
        public void onRadarOverlay450DarkDownloaded(Bitmap image) {
                overlay.setRadarOverlay450DarkImage(image);
                if (image != null) successCount++;
                else __Global.Log(String.format("failed to download RadarOverlay450Dark %s", overlay.getRadarOverlay450Dark()));
                callback.Invoke(false, (int) successCount, (int) total);

                ImageManager.downloadImage__url__unless__callback(overlay.getRadarOverlayCaribbean(), overlay.getRadarOverlayCaribbeanImage(), new RadarOverlayCaribbeanImageHandler(UpdateImagesState.this));
        }
        
        public void onRadarOverlayCaribbeanDownloaded(Bitmap image) {
                overlay.setRadarOverlayCaribbeanImage(image);
                if (image != null) successCount++;
                else __Global.Log(String.format("failed to download RadarOverlayCaribbean %s", overlay.getRadarOverlayCaribbean()));
                callback.Invoke(false, (int) successCount, (int) total);

                ImageManager.downloadImage__url__unless__callback(overlay.getWindsOverlay(), overlay.getWindsOverlayImage(), new WindsOverlayImageHandler(UpdateImagesState.this));
        }
        
        public void onWindsOverlayDownloaded(Bitmap image) {
                overlay.setWindsOverlayImage(image);
                if (image != null) successCount++;
                else __Global.Log(String.format("failed to download WindsOverlay %s", overlay.getWindsOverlay()));
                callback.Invoke(false, (int) successCount, (int) total);

                // After the six single images the chain switches to URL lists; a null list is
                // passed on as null, which loadImages____callback answers with callback(null), and
                // the next step logs that as a failure.
                overlay.loadImages____callback(overlay.getRadarOverlays150() == null ? null : (Array<String>) overlay.getRadarOverlays150().clone(), new RadarOverlays150ImagesHandler(UpdateImagesState.this));
        }
        
        public void onRadarOverlays150Downloaded(ArrayList<Bitmap> images) {
                overlay.setRadarOverlay150Images(images);
                // A list counts as one success if it holds at least one bitmap, even when some of
                // its URLs failed; null and empty both count as failures.
                if (images == null || images.size() <= 0L) __Global.Log("failed to download RadarOverlays150");
                else successCount++;
                callback.Invoke(false, (int) successCount, (int) total);

                overlay.loadImages____callback(overlay.getRadarOverlays450() == null ? null : (Array<String>) overlay.getRadarOverlays450().clone(), new RadarOverlays450ImagesHandler(UpdateImagesState.this));
        }
        
        public void onRadarOverlays450Downloaded(ArrayList<Bitmap> images) {
                overlay.setRadarOverlay450Images(images);
                if (images == null || images.size() <= 0L) __Global.Log("failed to download RadarOverlays450");
                else successCount++;
                callback.Invoke(false, (int) successCount, (int) total);

                overlay.loadImages____callback(overlay.getRadarOverlays450Dark() == null ? null : (Array<String>) overlay.getRadarOverlays450Dark().clone(), new RadarOverlays450DarkImagesHandler(UpdateImagesState.this));
        }
        
        public void onRadarOverlays450DarkDownloaded(ArrayList<Bitmap> images) {
                overlay.setRadarOverlay450DarkImages(images);
                if (images == null || images.size() <= 0L) __Global.Log("failed to download RadarOverlay450DarkImages");
                else successCount++;
                // From this step on, the first callback argument is true; this report and the
                // Caribbean list report both pass true.
                callback.Invoke(true, (int) successCount, (int) total);

                overlay.loadImages____callback(overlay.getRadarOverlaysCaribbean() == null ? null : (Array<String>) overlay.getRadarOverlaysCaribbean().clone(), new RadarOverlaysCaribbeanImagesHandler(UpdateImagesState.this));
        }
        
        public void onRadarOverlaysCaribbeanDownloaded(ArrayList<Bitmap> images) {
                overlay.setRadarOverlayCaribbeanImages(images);
                if (images == null || images.size() <= 0L) __Global.Log("failed to download RadarOverlaysCaribbean");
                else successCount++;
                // The last step starts nothing further; if every step succeeded, the final report
                // is (true, 10, 10).
                callback.Invoke(true, (int) successCount, (int) total);
        }

        public weather$$arg0$_arg1$_arg2$_<Boolean, Integer, Integer> callback;
        /**
         * Held as a long but narrowed to int for each report; it cannot exceed total, since each
         * of the ten steps adds at most one.
         */
        public long successCount;
        public OverlayData overlay;
        /**
         * Set to 10 by updateImages__callback before the first download starts.
         */
        public long total;
}
