/*
 * Models the map overlay part of the weather data: single radar, satellite and winds image URLs,
 * per-region radar URL lists with start and end dates, and the bitmaps downloaded for them. The
 * JSON constructor and ToJson convert between this model and JSON, on top of WeatherData's own
 * fields. updateImages__callback drives UpdateImagesState through ten sequential steps, six single
 * images followed by four URL lists fetched via loadImages____callback, and each result lands in a
 * bitmap setter. Bitmap setters broadcast OverlayDataUpdatedNotification whenever the stored
 * reference changes, so listeners hear about each new image as it arrives.
 */
package MilaRo.Weather.Data;

import $Delegate_com.ralridor.weather$$arg0$_;
import $Delegate_com.ralridor.weather$$arg0$_arg1$_arg2$_;

import MitaNex.Elements.RTL.BroadcastManager;
import MitaNex.Elements.RTL.DateTime;
import MitaNex.Elements.RTL.JsonArray;
import MitaNex.Elements.RTL.JsonNode;
import MitaNex.Elements.RTL.JsonObject;
import MitaNex.Elements.RTL.JsonStringValue;

import Swift.Array;
import Swift.__$Extension$ISequence;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Calendar;

public class OverlayData extends WeatherData {
        
        /**
         * Broadcast name sent by every bitmap and bitmap-list setter when the stored reference
         * changes.
         */
        public static final String OverlayDataUpdatedNotification = "com.ralridor.weather.overlay.images.updated";
        
        /**
         * Starts with the four URL lists empty rather than null; every other field of this class
         * stays null until a setter runs.
         */
        public OverlayData() {
                radarOverlays150 = new Array<String>();
                radarOverlays450 = new Array<String>();
                radarOverlays450Dark = new Array<String>();
                radarOverlaysCaribbean = new Array<String>();
        }
        
        /**
         * Builds the model from a JSON object whose optional Radar, Satellite and Winds members
         * are each read only when they are JSON objects; a missing or differently typed member
         * leaves its fields at their defaults.
         */
        public OverlayData(JsonNode json) {
                // Java requires super(...) to come first, so the null check runs inside its
                // argument through requireJson; a null json throws IllegalArgumentException before
                // WeatherData's constructor or any getItem call runs.
                super(requireJson(json));
                
                // The lists start empty here too, but inside the Radar branch each one is
                // overwritten by its setter, with null when the matching array key is missing or
                // is not an array.
                radarOverlays150 = new Array<String>();
                radarOverlays450 = new Array<String>();
                radarOverlays450Dark = new Array<String>();
                radarOverlaysCaribbean = new Array<String>();
                
                JsonNode radarNode = json.getItem("Radar");
                // Only a JsonObject result enters the branch; anything else, including null, skips
                // all radar parsing and keeps the empty lists.
                JsonObject radarObject = (radarNode instanceof JsonObject) ? (JsonObject) radarNode : null;
                if (radarObject != null) {
                        // radarNode is reused as a scratch variable from here on, so after this
                        // line it no longer holds the Radar member; each key read is null-checked
                        // before getStringValue.
                        radarOverlay150 = ((radarNode = radarObject.getItem("Image150")) == null ? null : radarNode.getStringValue());
                        radarOverlay450 = ((radarNode = radarObject.getItem("Image450")) == null ? null : radarNode.getStringValue());
                        radarOverlay450Dark = ((radarNode = radarObject.getItem("Image450.dark")) == null ? null : radarNode.getStringValue());
                        radarOverlayCaribbean = ((radarNode = radarObject.getItem("ImageCaribbean")) == null ? null : radarNode.getStringValue());
                        
                        // An array key becomes a list in three null-propagating steps: a
                        // JsonArray, then an ArrayList of strings from ToStringList, then a Swift
                        // Array via toSwiftArray__$mapped; a missing or non-array key yields null
                        // at every step.
                        JsonArray jsonOverlays150 = (radarNode = radarObject.getItem("Images150")) instanceof JsonArray ? (JsonArray) radarNode : null;
                        ArrayList<String> names150 = jsonOverlays150 == null ? null : jsonOverlays150.ToStringList();
                        Array<String> overlays150 = names150 == null ? null : __$Extension$ISequence.toSwiftArray__$mapped(names150);
                        // The setter stores the clone() result, or null, in place of the empty
                        // array made above.
                        this.setRadarOverlays150(overlays150);
                        
                        JsonArray jsonOverlays450 = (radarNode = radarObject.getItem("Images450")) instanceof JsonArray ? (JsonArray) radarNode : null;
                        ArrayList<String> names450 = jsonOverlays450 == null ? null : jsonOverlays450.ToStringList();
                        Array<String> overlays450 = names450 == null ? null : __$Extension$ISequence.toSwiftArray__$mapped(names450);
                        this.setRadarOverlays450(overlays450);
                        
                        JsonArray jsonOverlays450Dark = (radarNode = radarObject.getItem("Images450.dark")) instanceof JsonArray ? (JsonArray) radarNode : null;
                        ArrayList<String> names450Dark = jsonOverlays450Dark == null ? null : jsonOverlays450Dark.ToStringList();
                        Array<String> overlays450Dark = names450Dark == null ? null : __$Extension$ISequence.toSwiftArray__$mapped(names450Dark);
                        this.setRadarOverlays450Dark(overlays450Dark);
                        
                        JsonArray jsonOverlaysCaribbean = (radarNode = radarObject.getItem("ImagesCaribbean")) instanceof JsonArray ? (JsonArray) radarNode : null;
                        ArrayList<String> namesCaribbean = jsonOverlaysCaribbean == null ? null : jsonOverlaysCaribbean.ToStringList();
                        Array<String> overlaysCaribbean = namesCaribbean == null ? null : __$Extension$ISequence.toSwiftArray__$mapped(namesCaribbean);
                        this.setRadarOverlaysCaribbean(overlaysCaribbean);
                        
                        // Dates are read for the 150, 450 and Caribbean regions only; the 450 dark
                        // URLs have no dates of their own. Each string goes to
                        // DateTime.TryParseISO8601, with null passed when the key is missing.
                        radarNode = radarObject.getItem("StartDate150");
                        radarOverlays150StartDate = DateTime.TryParseISO8601((radarNode == null ? null : radarNode.getStringValue()));
                        radarNode = radarObject.getItem("StartDate450");
                        radarOverlays450StartDate = DateTime.TryParseISO8601((radarNode == null ? null : radarNode.getStringValue()));
                        radarNode = radarObject.getItem("StartDateCaribbean");
                        radarOverlaysCaribbeanStartDate = DateTime.TryParseISO8601((radarNode == null ? null : radarNode.getStringValue()));
                        
                        radarNode = radarObject.getItem("EndDate150");
                        radarOverlays150EndDate = DateTime.TryParseISO8601((radarNode == null ? null : radarNode.getStringValue()));
                        radarNode = radarObject.getItem("EndDate450");
                        radarOverlays450EndDate = DateTime.TryParseISO8601((radarNode == null ? null : radarNode.getStringValue()));
                        radarNode = radarObject.getItem("EndDateCaribbean");
                        radarOverlaysCaribbeanEndDate = DateTime.TryParseISO8601((radarNode == null ? null : radarNode.getStringValue()));
                }
                
                // Satellite carries one image URL and its own start and end dates; satelliteNode
                // is reused as scratch in the same way as radarNode above.
                JsonNode satelliteNode = json.getItem("Satellite");
                JsonObject satelliteObject = (satelliteNode instanceof JsonObject) ? (JsonObject) satelliteNode : null;
                if (satelliteObject != null) {
                        satelliteOverlay = ((satelliteNode = satelliteObject.getItem("Image")) == null ? null : satelliteNode.getStringValue());
                        
                        satelliteNode = satelliteObject.getItem("StartDate");
                        satelliteOverlaysStartDate = DateTime.TryParseISO8601((satelliteNode == null ? null : satelliteNode.getStringValue()));
                        satelliteNode = satelliteObject.getItem("EndDate");
                        satelliteOverlaysEndDate = DateTime.TryParseISO8601((satelliteNode == null ? null : satelliteNode.getStringValue()));
                }
                
                // Winds has only an image URL and no dates.
                JsonNode windsNode = json.getItem("Winds");
                JsonObject windsObject = (windsNode instanceof JsonObject) ? (JsonObject) windsNode : null;
                if (windsObject != null) {
                        JsonNode imageNode = windsObject.getItem("Image");
                        windsOverlay = imageNode == null ? null : imageNode.getStringValue();
                }
        }
        
        // rejects a missing node before the base constructor sees it
        private static JsonNode requireJson(JsonNode json) {
                // Returns the node unchanged, which is what lets the call sit inside the
                // super(...) argument.
                if (json == null) throw new IllegalArgumentException("json");
                return json;
        }
        
        /**
         * Extends the base JSON from WeatherData.ToJson with Radar, Satellite and Winds objects
         * and writes only non-null fields; the URL lists and all bitmaps are not written.
         */
        @Override
        public JsonNode ToJson() {
                // root is the node returned by WeatherData; it receives further members through
                // setItem and is then returned.
                JsonNode root = super.ToJson();
                JsonObject radarObject = new JsonObject();

                // The whole Radar object, including the dark and Caribbean URLs and all dates, is
                // written only when the 150 or 450 URL is set; for example, an overlay with only a
                // Caribbean URL writes no Radar member.
                if (getRadarOverlay150() != null || getRadarOverlay450() != null) {
                        if (getRadarOverlay150() != null)
                                radarObject.setItem("Image150", JsonStringValue.op_Implicit(new JsonStringValue(getRadarOverlay150())));
                        if (getRadarOverlay450() != null)
                                radarObject.setItem("Image450", JsonStringValue.op_Implicit(new JsonStringValue(getRadarOverlay450())));
                        if (getRadarOverlay450Dark() != null)
                                radarObject.setItem("Image450.dark", JsonStringValue.op_Implicit(new JsonStringValue(getRadarOverlay450Dark())));
                        if (getRadarOverlayCaribbean() != null)
                                radarObject.setItem("ImageCaribbean", JsonStringValue.op_Implicit(new JsonStringValue(getRadarOverlayCaribbean())));
                        
                        // Each date goes through ToISO8601String__$mapped____ with the same
                        // (short) 0 and null arguments, under the same key the constructor reads
                        // it from.
                        if (getRadarOverlays150StartDate() != null)
                                radarObject.setItem("StartDate150", DateTime.ToISO8601String__$mapped____(getRadarOverlays150StartDate(), (short) 0, null));
                        if (getRadarOverlays450StartDate() != null)
                                radarObject.setItem("StartDate450", DateTime.ToISO8601String__$mapped____(getRadarOverlays450StartDate(), (short) 0, null));
                        if (getRadarOverlaysCaribbeanStartDate() != null)
                                radarObject.setItem("StartDateCaribbean", DateTime.ToISO8601String__$mapped____(getRadarOverlaysCaribbeanStartDate(), (short) 0, null));
                        
                        if (getRadarOverlays150EndDate() != null)
                                radarObject.setItem("EndDate150", DateTime.ToISO8601String__$mapped____(getRadarOverlays150EndDate(), (short) 0, null));
                        if (getRadarOverlays450EndDate() != null)
                                radarObject.setItem("EndDate450", DateTime.ToISO8601String__$mapped____(getRadarOverlays450EndDate(), (short) 0, null));
                        if (getRadarOverlaysCaribbeanEndDate() != null)
                                radarObject.setItem("EndDateCaribbean", DateTime.ToISO8601String__$mapped____(getRadarOverlaysCaribbeanEndDate(), (short) 0, null));
                        
                        // Radar is attached to root only after all its members are set, and only
                        // inside the URL check above.
                        root.setItem("Radar", radarObject);
                }
                
                // The outer and inner checks test the same getter; the inner one also captures the
                // URL into satelliteUrl for JsonNode.Create.
                if (getSatelliteOverlay() != null) {
                        String satelliteUrl;
                        if ((satelliteUrl = getSatelliteOverlay()) != null) {
                                JsonObject satelliteNode = new JsonObject();
                                satelliteNode.setItem("Image", JsonStringValue.op_Implicit(JsonNode.Create(satelliteUrl)));
                                root.setItem("Satellite", satelliteNode);
                                
                                // Satellite dates are written only when the satellite URL is set,
                                // because they live inside the Satellite object.
                                if (getSatelliteOverlaysStartDate() != null)
                                        satelliteNode.setItem("StartDate", DateTime.ToISO8601String__$mapped____(getSatelliteOverlaysStartDate(), (short) 0, null));
                                if (getSatelliteOverlaysEndDate() != null)
                                        satelliteNode.setItem("EndDate", DateTime.ToISO8601String__$mapped____(getSatelliteOverlaysEndDate(), (short) 0, null));
                        }
                }
                
                // Winds is written with its image URL alone, matching the single key the
                // constructor reads.
                if (getWindsOverlay() != null) {
                        String windsUrl;
                        if ((windsUrl = getWindsOverlay()) != null) {
                                JsonObject windsNode = new JsonObject();
                                windsNode.setItem("Image", JsonStringValue.op_Implicit(JsonNode.Create(windsUrl)));
                                root.setItem("Winds", windsNode);
                        }
                }
                
                return root;
        }
        
        public String getRadarOverlay150() {
                return radarOverlay150;
        }
        
        public Bitmap getRadarOverlay150Image() {
                return radarOverlay150Image;
        }
        /**
         * Filled by the first step of updateImages__callback; neither constructor sets it, and
         * ToJson does not write it.
         */
        private Bitmap radarOverlay150Image;
        
        public ArrayList<Bitmap> getRadarOverlay150Images() {
                return radarOverlay150Images;
        }
        /**
         * Bitmaps for the radarOverlays150 URLs in download order, with failed downloads left out,
         * so its size can be below the URL count. It is an empty list when every download failed,
         * and null when the URL list was null or empty.
         */
        private ArrayList<Bitmap> radarOverlay150Images;
        
        public String getRadarOverlay450() {
                return radarOverlay450;
        }
        
        public String getRadarOverlay450Dark() {
                return radarOverlay450Dark;
        }
        
        public Bitmap getRadarOverlay450DarkImage() {
                return radarOverlay450DarkImage;
        }
        /**
         * Same role as radarOverlay150Image for the 450 dark URL; set by the fourth update step.
         */
        private Bitmap radarOverlay450DarkImage;
        
        public ArrayList<Bitmap> getRadarOverlay450DarkImages() {
                return radarOverlay450DarkImages;
        }
        /**
         * Same rules as radarOverlay150Images for the 450 dark URL list; set by the ninth update
         * step.
         */
        private ArrayList<Bitmap> radarOverlay450DarkImages;
        
        public Bitmap getRadarOverlay450Image() {
                return radarOverlay450Image;
        }
        /**
         * Same role as radarOverlay150Image for the 450 URL; set by the third update step.
         */
        private Bitmap radarOverlay450Image;
        
        public ArrayList<Bitmap> getRadarOverlay450Images() {
                return radarOverlay450Images;
        }
        /**
         * Same rules as radarOverlay150Images for the 450 URL list; set by the eighth update step.
         */
        private ArrayList<Bitmap> radarOverlay450Images;
        
        public String getRadarOverlayCaribbean() {
                return radarOverlayCaribbean;
        }
        
        public Bitmap getRadarOverlayCaribbeanImage() {
                return radarOverlayCaribbeanImage;
        }
        /**
         * Same role as radarOverlay150Image for the Caribbean URL; set by the fifth update step.
         */
        private Bitmap radarOverlayCaribbeanImage;
        
        public ArrayList<Bitmap> getRadarOverlayCaribbeanImages() {
                return radarOverlayCaribbeanImages;
        }
        /**
         * Same rules as radarOverlay150Images for the Caribbean URL list; set by the tenth and
         * last update step.
         */
        private ArrayList<Bitmap> radarOverlayCaribbeanImages;
        
        /**
         * Returns the stored reference without cloning, unlike the setter. It is null after the
         * JSON constructor when Radar was present but Images150 was not.
         */
        public Array<String> getRadarOverlays150() {
                return radarOverlays150;
        }
        
        public Calendar getRadarOverlays150EndDate() {
                return radarOverlays150EndDate;
        }
        
        public Calendar getRadarOverlays150StartDate() {
                return radarOverlays150StartDate;
        }
        
        public Array<String> getRadarOverlays450() {
                return radarOverlays450;
        }
        
        public Array<String> getRadarOverlays450Dark() {
                return radarOverlays450Dark;
        }
        
        public Calendar getRadarOverlays450EndDate() {
                return radarOverlays450EndDate;
        }
        
        public Calendar getRadarOverlays450StartDate() {
                return radarOverlays450StartDate;
        }
        
        public Array<String> getRadarOverlaysCaribbean() {
                return radarOverlaysCaribbean;
        }
        
        public Calendar getRadarOverlaysCaribbeanEndDate() {
                return radarOverlaysCaribbeanEndDate;
        }
        public Calendar getRadarOverlaysCaribbeanStartDate() {
                return radarOverlaysCaribbeanStartDate;
        }
        
        public String getSatelliteOverlay() {
                return satelliteOverlay;
        }
        
        public Bitmap getSatelliteOverlayImage() {
                return satelliteOverlayImage;
        }
        /**
         * Bitmap for the satellite URL; set by the second update step.
         */
        private Bitmap satelliteOverlayImage;
        
        public Calendar getSatelliteOverlaysEndDate() {
                return satelliteOverlaysEndDate;
        }
        
        public Calendar getSatelliteOverlaysStartDate() {
                return satelliteOverlaysStartDate;
        }
        
        public String getWindsOverlay() {
                return windsOverlay;
        }
        
        public Bitmap getWindsOverlayImage() {
                return windsOverlayImage;
        }
        /**
         * Bitmap for the winds URL; set by the sixth update step, the last single image before the
         * URL lists.
         */
        private Bitmap windsOverlayImage;
        
        // downloads the named images one after another and hands the collected bitmaps to the callback
        void loadImages____callback(Array<String> names, weather$$arg0$_<ArrayList<Bitmap>> callback) {
                // A null or empty name list gets an immediate callback(null) without any download,
                // rather than an empty list.
                if (callback == null) throw new IllegalArgumentException("callback");
                
                ImageListState state = new ImageListState();
                // The state holds the clone() result rather than the caller's reference.
                state.names = names == null ? null : (Array<String>) names.clone();
                state.callback = callback;
                
                if (state.names == null) {
                        state.callback.Invoke(null);
                        return;
                }
                
                Array<String> swiftNames = Array.op_Implicit((Iterable<String>) state.names);
                // The bitmap list is sized to the name count up front and fills in index order as
                // NextImageState appends each successful download.
                state.images = new ArrayList<Bitmap>((int) swiftNames.getcount());
                // state.names is known to be non-null here, so only the count test can trigger.
                // For zero names the callback gets null, which UpdateImagesState counts as a
                // failure.
                if (state.names == null || state.names.getcount() <= 0) {
                        state.callback.Invoke(null);
                        return;
                }
                
                // Downloads run one at a time, because each step starts the next one only from its
                // own completion handler.
                state.loadNextImage(0);
        }
        
        /**
         * Drops cached copies for the six single-image URLs only; the URL lists are not purged,
         * and any of the six URLs may be null when it is passed.
         */
        public void purgeCache() {
                ImageManager.purgeCachedImage__url(getRadarOverlay150());
                ImageManager.purgeCachedImage__url(getRadarOverlay450());
                ImageManager.purgeCachedImage__url(getRadarOverlay450Dark());
                ImageManager.purgeCachedImage__url(getRadarOverlayCaribbean());
                ImageManager.purgeCachedImage__url(getSatelliteOverlay());
                ImageManager.purgeCachedImage__url(getWindsOverlay());
        }
        
        /**
         * Plain URL setters like this one neither clear the matching bitmap nor broadcast, so the
         * bitmap keeps its old value until updateImages__callback runs again.
         */
        public void setRadarOverlay150(String radarOverlay150) {
                this.radarOverlay150 = radarOverlay150;
        }
        
        public void setRadarOverlay150Image(Bitmap radarOverlay150Image) {
                // The old bitmap is read first so that the reference comparison below can tell
                // whether anything changed.
                Bitmap oldImage = this.getRadarOverlay150Image();
                this.radarOverlay150Image = radarOverlay150Image;
                // Reference comparison only: setting the same Bitmap object again, or null over
                // null, sends nothing, while a different object with identical pixels still
                // broadcasts.
                if (oldImage != this.getRadarOverlay150Image()) {
                        // Sends OverlayDataUpdatedNotification with null object and data and true
                        // for syncToMainThread; every bitmap setter makes this same call.
                        BroadcastManager.submitBroadcast____object__data__syncToMainThread(OverlayData.OverlayDataUpdatedNotification, null, null, true);
                }
        }
        
        /**
         * List setters follow the same rule but compare list references, so changing the stored
         * list in place never broadcasts.
         */
        public void setRadarOverlay150Images(ArrayList<Bitmap> radarOverlay150Images) {
                ArrayList<Bitmap> oldImages = this.getRadarOverlay150Images();
                this.radarOverlay150Images = radarOverlay150Images;
                if (oldImages != this.getRadarOverlay150Images()) {
                        BroadcastManager.submitBroadcast____object__data__syncToMainThread(OverlayData.OverlayDataUpdatedNotification, null, null, true);
                }
        }
        
        public void setRadarOverlay450(String radarOverlay450) {
                this.radarOverlay450 = radarOverlay450;
        }
        
        public void setRadarOverlay450Dark(String radarOverlay450Dark) {
                this.radarOverlay450Dark = radarOverlay450Dark;
        }
        
        public void setRadarOverlay450DarkImage(Bitmap radarOverlay450DarkImage) {
                Bitmap oldImage = this.getRadarOverlay450DarkImage();
                this.radarOverlay450DarkImage = radarOverlay450DarkImage;
                if (oldImage != this.getRadarOverlay450DarkImage()) {
                        BroadcastManager.submitBroadcast____object__data__syncToMainThread(OverlayData.OverlayDataUpdatedNotification, null, null, true);
                }
        }
        
        public void setRadarOverlay450DarkImages(ArrayList<Bitmap> radarOverlay450DarkImages) {
                ArrayList<Bitmap> oldImages = this.getRadarOverlay450DarkImages();
                this.radarOverlay450DarkImages = radarOverlay450DarkImages;
                if (oldImages != this.getRadarOverlay450DarkImages()) {
                        BroadcastManager.submitBroadcast____object__data__syncToMainThread(OverlayData.OverlayDataUpdatedNotification, null, null, true);
                }
        }
        
        public void setRadarOverlay450Image(Bitmap radarOverlay450Image) {
                Bitmap oldImage = this.getRadarOverlay450Image();
                this.radarOverlay450Image = radarOverlay450Image;
                if (oldImage != this.getRadarOverlay450Image()) {
                        BroadcastManager.submitBroadcast____object__data__syncToMainThread(OverlayData.OverlayDataUpdatedNotification, null, null, true);
                }
        }
        
        public void setRadarOverlay450Images(ArrayList<Bitmap> radarOverlay450Images) {
                ArrayList<Bitmap> oldImages = this.getRadarOverlay450Images();
                this.radarOverlay450Images = radarOverlay450Images;
                if (oldImages != this.getRadarOverlay450Images()) {
                        BroadcastManager.submitBroadcast____object__data__syncToMainThread(OverlayData.OverlayDataUpdatedNotification, null, null, true);
                }
        }
        
        public void setRadarOverlayCaribbean(String radarOverlayCaribbean) {
                this.radarOverlayCaribbean = radarOverlayCaribbean;
        }
        
        public void setRadarOverlayCaribbeanImage(Bitmap radarOverlayCaribbeanImage) {
                Bitmap oldImage = this.getRadarOverlayCaribbeanImage();
                this.radarOverlayCaribbeanImage = radarOverlayCaribbeanImage;
                if (oldImage != this.getRadarOverlayCaribbeanImage()) {
                        BroadcastManager.submitBroadcast____object__data__syncToMainThread(OverlayData.OverlayDataUpdatedNotification, null, null, true);
                }
        }
        
        public void setRadarOverlayCaribbeanImages(ArrayList<Bitmap> radarOverlayCaribbeanImages) {
                ArrayList<Bitmap> oldImages = this.getRadarOverlayCaribbeanImages();
                this.radarOverlayCaribbeanImages = radarOverlayCaribbeanImages;
                if (oldImages != this.getRadarOverlayCaribbeanImages()) {
                        BroadcastManager.submitBroadcast____object__data__syncToMainThread(OverlayData.OverlayDataUpdatedNotification, null, null, true);
                }
        }
        
        /**
         * URL-list setters store the clone() result, do not touch the downloaded bitmap lists and
         * send no broadcast.
         */
        public void setRadarOverlays150(Array<String> radarOverlays150) {
                // A null argument stores null, which UpdateImagesState later passes to
                // loadImages____callback, and that call answers with callback(null).
                this.radarOverlays150 = radarOverlays150 != null ? (Array<String>) radarOverlays150.clone() : null;
        }
        
        public void setRadarOverlays150EndDate(Calendar radarOverlays150EndDate) {
                this.radarOverlays150EndDate = radarOverlays150EndDate;
        }
        
        public void setRadarOverlays150StartDate(Calendar radarOverlays150StartDate) {
                this.radarOverlays150StartDate = radarOverlays150StartDate;
        }
        
        public void setRadarOverlays450(Array<String> radarOverlays450) {
                this.radarOverlays450 = radarOverlays450 != null ? (Array<String>) radarOverlays450.clone() : null;
        }
        
        public void setRadarOverlays450Dark(Array<String> radarOverlays450Dark) {
                this.radarOverlays450Dark = radarOverlays450Dark != null ? (Array<String>) radarOverlays450Dark.clone() : null;
        }
        
        public void setRadarOverlays450EndDate(Calendar radarOverlays450EndDate) {
                this.radarOverlays450EndDate = radarOverlays450EndDate;
        }
        
        public void setRadarOverlays450StartDate(Calendar radarOverlays450StartDate) {
                this.radarOverlays450StartDate = radarOverlays450StartDate;
        }
        
        public void setRadarOverlaysCaribbean(Array<String> radarOverlaysCaribbean) {
                this.radarOverlaysCaribbean = radarOverlaysCaribbean != null ? (Array<String>) radarOverlaysCaribbean.clone() : null;
        }
        
        public void setRadarOverlaysCaribbeanEndDate(Calendar radarOverlaysCaribbeanEndDate) {
                this.radarOverlaysCaribbeanEndDate = radarOverlaysCaribbeanEndDate;
        }
        
        public void setRadarOverlaysCaribbeanStartDate(Calendar radarOverlaysCaribbeanStartDate) {
                this.radarOverlaysCaribbeanStartDate = radarOverlaysCaribbeanStartDate;
        }
        
        public void setSatelliteOverlay(String satelliteOverlay) {
                this.satelliteOverlay = satelliteOverlay;
        }
        
        public void setSatelliteOverlayImage(Bitmap satelliteOverlayImage) {
                Bitmap oldImage = this.getSatelliteOverlayImage();
                this.satelliteOverlayImage = satelliteOverlayImage;
                if (oldImage != this.getSatelliteOverlayImage()) {
                        BroadcastManager.submitBroadcast____object__data__syncToMainThread(OverlayData.OverlayDataUpdatedNotification, null, null, true);
                }
        }
        
        public void setSatelliteOverlaysEndDate(Calendar satelliteOverlaysEndDate) {
                this.satelliteOverlaysEndDate = satelliteOverlaysEndDate;
        }
        
        public void setSatelliteOverlaysStartDate(Calendar satelliteOverlaysStartDate) {
                this.satelliteOverlaysStartDate = satelliteOverlaysStartDate;
        }
        
        public void setWindsOverlay(String windsOverlay) {
                this.windsOverlay = windsOverlay;
        }
        
        public void setWindsOverlayImage(Bitmap windsOverlayImage) {
                Bitmap oldImage = this.getWindsOverlayImage();
                this.windsOverlayImage = windsOverlayImage;
                if (oldImage != this.getWindsOverlayImage()) {
                        BroadcastManager.submitBroadcast____object__data__syncToMainThread(OverlayData.OverlayDataUpdatedNotification, null, null, true);
                }
        }
        
        // downloads every overlay in turn, reporting progress after each step
        public void updateImages__callback(weather$$arg0$_arg1$_arg2$_<Boolean, Integer, Integer> callback) {
                // A null callback throws before any state is created; after that, progress arrives
                // once per step as a flag, the success count and the total.
                if (callback == null) throw new IllegalArgumentException("callback");
                
                // One UpdateImagesState is shared by every step handler, so successCount
                // accumulates across all ten steps.
                UpdateImagesState state = new UpdateImagesState();
                state.overlay = this;
                state.callback = callback;
                
                // Ten is the number of chained steps in UpdateImagesState, six single images and
                // four URL lists, and each step adds at most one success.
                state.total = 10;
                state.successCount = 0;
                
                // The chain starts with the 150 radar image, passing its current bitmap as the
                // second argument; each later step is started from the previous step's handler.
                ImageManager.downloadImage__url__unless__callback(getRadarOverlay150(), getRadarOverlay150Image(), new RadarOverlay150ImageHandler(state));
        }
                
        /**
         * URL and date fields set from JSON or plain setters; unlike the bitmap fields declared
         * beside their getters, they send no change notification.
         */
        private String radarOverlay150, radarOverlay450, radarOverlay450Dark, radarOverlayCaribbean;
        /**
         * Empty in a new instance, but they can be null after the JSON constructor or after a
         * setter call with null.
         */
        private Array<String> radarOverlays150, radarOverlays450, radarOverlays450Dark, radarOverlaysCaribbean;
        private Calendar radarOverlays150StartDate, radarOverlays450StartDate, radarOverlaysCaribbeanStartDate;
        private Calendar radarOverlays150EndDate, radarOverlays450EndDate, radarOverlaysCaribbeanEndDate;
        private String satelliteOverlay, windsOverlay;
        private Calendar satelliteOverlaysStartDate, satelliteOverlaysEndDate;
        
}
