/*
 * Keeps weather overlay images and banner images in two cache folders and maps condition names and
 * wind directions to icon names. A banner refresh starts in updateImageInfo__callback, which
 * fetches images.json; handleImageInfoResponse moves the JSON to a background thread, where
 * updateImagesFromJson deletes unlisted files and starts the BannerDownloadState chain. Overlays
 * go through downloadImage__url__unless__callback, which serves a decodable cached file or saves a
 * fresh download that DownloadImageState decodes. Folder paths are created lazily under
 * lockStatic, and the current banner is a static Bitmap picked at random on first read.
 */
package MilaRo.Weather.Data;

import $Delegate_com.ralridor.weather$$;
import $Delegate_com.ralridor.weather$$arg0$_;

import MitaNex.Elements.Linq.__Extensions;
import MitaNex.Elements.RTL.BroadcastManager;
import MitaNex.Elements.RTL.Folder;
import MitaNex.Elements.RTL.Http;
import MitaNex.Elements.RTL.HttpRequest;
import MitaNex.Elements.RTL.HttpResponseContent;
import MitaNex.Elements.RTL.ImmutableList;
import MitaNex.Elements.RTL.JsonArray;
import MitaNex.Elements.RTL.JsonNode;
import MitaNex.Elements.RTL.Locale;
import MitaNex.Elements.RTL.Path;
import MitaNex.Elements.RTL.Random;
import MitaNex.Elements.RTL.Url;

import Swift.Array;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import com.ralridor.weather.R;

public class ImageManager {

    /**
     * Set only after imagesFolder is assigned; because it is volatile, a true value seen outside
     * the lock also makes the path visible, so later getimagesFolder calls skip locking.
     */
    private static volatile boolean imagesFolderInitialized;

    private static volatile boolean overlaysFolderInitialized;

    /**
     * Null until getcurrentBannerImage picks a banner, and null again after
     * resetCurrentBannerImage.
     */
    private static Bitmap currentBannerImage;

    /**
     * Limit on downloads started by one BannerDownloadState chain; names whose file already exists
     * do not count toward it.
     */
    public static final long MAX_IMAGE_DOWNLOADS = 3;

    private static String imagesFolder;

    private static String overlaysFolder;

    /**
     * Builds the images subfolder of the caches folder and creates it when absent; reached through
     * ImagesFolderFactory on the first getimagesFolder call, so the folder exists before banners
     * are written.
     */
    static String createImagesFolder() {
        String retval = Path.Combine(DataAccess.getcachesFolder(), "images");
        if (!Folder.Exists(retval)) {
            Folder.Create(retval, false);
        }
        return retval;
    }

    static String createOverlaysFolder() {
        String retval = Path.Combine(DataAccess.getcachesFolder(), "overlays");
        if (!Folder.Exists(retval)) {
            Folder.Create(retval, false);
        }
        return retval;
    }

    /**
     * Content is null when the request produced no JSON; then only the exception message is
     * logged, and the cached banners stay as they are.
     */
    static void handleImageInfoResponse(HttpResponseContent<JsonNode> response) {
        if (response == null) {
            throw new IllegalArgumentException("response");
        }
        final ImageInfoState state = new ImageInfoState();
        state.json = response.getContent();
        if (state.json != null) {
            // Parsing, deletion and the start of downloads happen off the calling thread, so this
            // returns right after scheduling.
            MitaNex.Elements.RTL.Thread.Async(new ImageInfoRunnable(state));
        } else {
            MitaNex.Elements.RTL.__Global.Log(response.getException().getMessage());
        }
    }

    protected ImageManager() {
    }

    /**
     * Serializes first-time folder setup with the setters, so each factory runs at most once and
     * never after a setter has supplied the path.
     */
    protected static final Object lockStatic = new Object();

    public static String SFSymbolsIconNameFoWindDirection(String direction) {
        return null;
    }

    public static String SFSymbolsIconNameForCondition____respectNightVsDay(String name, boolean shouldRespectNightVsDay) {
        return null;
    }

    public static String SFSymbolsIconNameForName(String name) {
        if (name == null) {
            throw new IllegalArgumentException("name");
        }
        return null;
    }

    /**
     * Completes through completion in one of three ways: a non-null image is passed back at once
     * without I/O, a null url yields null, and otherwise the overlay is looked up in the cache and
     * fetched on a miss. The callback can run on this thread or later from the HTTP response.
     */
    public static void downloadImage__url__unless__callback(String url, Bitmap image, weather$$arg0$_<Bitmap> completion) {
        if (completion == null) {
            throw new IllegalArgumentException("callback");
        }
        final DownloadCallbackHolder callbackHolder = new DownloadCallbackHolder();
        callbackHolder.callback = completion;
        if (image == null) {
            final DownloadUrlHolder urlHolder = new DownloadUrlHolder();
            urlHolder.callbackHolder = callbackHolder;
            urlHolder.url = url;
            if (urlHolder.url != null) {
                final DownloadImageState downloadState = new DownloadImageState();
                downloadState.urlHolder = urlHolder;
                // The cache file is the overlays folder plus the url's last path segment, so
                // radar/abc.png maps to <overlays>/abc.png; two urls ending in the same name share
                // one file.
                downloadState.cacheName = Path.Combine(getoverlaysFolder(), Path.GetFileName(downloadState.urlHolder.url));
                // Serve the cached overlay if it can be loaded; otherwise drop it and download again
                if ((downloadState.cacheName == null ? null : (downloadState.cacheName != null ? downloadState.cacheName.length() : 0) == 0 ? false : new java.io.File(downloadState.cacheName).exists()) != null ? (downloadState.cacheName == null ? null : (downloadState.cacheName != null ? downloadState.cacheName.length() : 0) == 0 ? false : new java.io.File(downloadState.cacheName).exists()) : false) {
                    // A cache hit is decided by decoding, not by existence alone; a hit returns
                    // before any request is made.
                    Bitmap cached = __$Extension$Image.imageWithContentsOfFile(downloadState.cacheName);
                    if (cached != null) {
                        downloadState.urlHolder.callbackHolder.callback.Invoke(cached);
                        return;
                    }
                    MitaNex.Elements.RTL.__Global.Log("Error loading cached image {0}", downloadState.cacheName);
                    if ((downloadState.cacheName == null ? null : (downloadState.cacheName != null ? downloadState.cacheName.length() : 0) == 0 ? false : new java.io.File(downloadState.cacheName).exists()) != null ? (downloadState.cacheName == null ? null : (downloadState.cacheName != null ? downloadState.cacheName.length() : 0) == 0 ? false : new java.io.File(downloadState.cacheName).exists()) : false) {
                        MitaNex.Elements.RTL.File.Delete__$mapped(downloadState.cacheName);
                    }
                }
                // Reached on a miss or after an unreadable file was deleted. The body is written
                // to cacheName, and DownloadImageResponseBlock then decodes that same file; the
                // address is URL_PREFIX_WEATHER, a slash and the relative url.
                Http.ExecuteRequestAndSaveAsFile(new HttpRequest(Url.UrlWithString(MitaNex.Elements.RTL.String.op_Addition(MitaNex.Elements.RTL.String.op_Addition(DataAccess.getURL_PREFIX_WEATHER(), "/"), downloadState.urlHolder.url)), 0), downloadState.cacheName, new DownloadImageResponseBlock(downloadState));
            } else {
                callbackHolder.callback.Invoke(null);
            }
        } else {
            callbackHolder.callback.Invoke(image);
        }
    }

    /**
     * Returns the banner at once when its file exists and decodes, and then the callback is not
     * used. Otherwise it returns null and downloads URL_PREFIX, a slash and imageName into that
     * file; BannerImageDownloadDone later invokes the callback only if the saved file decodes.
     */
    public static Bitmap getBannerImage__name__callback(String imageName, weather$$arg0$_<Bitmap> callback) {
        if (imageName == null) {
            throw new IllegalArgumentException("imageName");
        }
        if (callback == null) {
            throw new IllegalArgumentException("callback");
        }
        final BannerImageState state = new BannerImageState();
        state.callback = callback;
        state.imageFilename = Path.Combine(getimagesFolder(), imageName);
        if (((state.imageFilename == null ? null : (state.imageFilename != null ? state.imageFilename.length() : 0) == 0 ? false : new java.io.File(state.imageFilename).exists()) != null ? (state.imageFilename == null ? null : (state.imageFilename != null ? state.imageFilename.length() : 0) == 0 ? false : new java.io.File(state.imageFilename).exists()) : false) && __$Extension$Image.imageWithContentsOfFile(state.imageFilename) != null) {
            return __$Extension$Image.imageWithContentsOfFile(state.imageFilename);
        }
        DownloadManager.download__url__toFile__callback(Url.UrlWithString(MitaNex.Elements.RTL.String.op_Addition(MitaNex.Elements.RTL.String.op_Addition(DataAccess.getURL_PREFIX(), "/"), imageName)), state.imageFilename, new BannerImageDownloadDone(state));
        return null;
    }

    /**
     * Makes one random pick from the images folder. An empty folder, a pick that fails to decode
     * or a square image gives the bundled placeholder, with no retry among other files; a 1242 x
     * 700 pick is returned, a 1242 x 1242 one is not.
     */
    public static Bitmap getRandomBannerImage() {
        java.util.ArrayList<String> all_images = Folder.GetFiles__$mapped(getimagesFolder());
        if (__Extensions.Count(all_images) > 0) {
            String imageName = ImmutableList.getItem__$mapped__(all_images, new Random().NextInt(__Extensions.Count(all_images)));
            Bitmap image = __$Extension$Image.imageWithContentsOfFile(imageName);
            if (image != null) {
                java.io.File file = new java.io.File(imageName);
                MitaNex.Elements.RTL.__Global.Log(String.format("got random image: %s size %d", imageName, file.length()));
                MitaNex.Elements.RTL.__Global.Log(String.format("got random image: %d x %d", image.getWidth(), image.getHeight()));
                // Square images are not used as banners; they fall back to the placeholder
                if (image.getWidth() != image.getHeight()) {
                    return image;
                }
            }
        }
        return BitmapFactory.decodeResource(DataAccess.getcontext().getResources(), R.drawable.bannerplaceholder1242);
    }

    static String getURL_IMAGES_JSON() {
        return MitaNex.Elements.RTL.String.op_Addition(DataAccess.getURL_PREFIX_IMAGES(), "/images.json");
    }

    private static Bitmap currentBannerImage() {
        return currentBannerImage;
    }

    /**
     * Picks once and keeps the result, so new downloads do not change it until
     * resetCurrentBannerImage clears it.
     */
    public static Bitmap getcurrentBannerImage() {
        if (currentBannerImage == null) {
            currentBannerImage = getRandomBannerImage();
        }
        return currentBannerImage;
    }

    private static void set_currentBannerImage(Bitmap value) {
        currentBannerImage = value;
    }

    /**
     * Double-checked setup: the unlocked volatile read keeps later calls lock-free, and the second
     * check under lockStatic stops concurrent first callers from running the factory twice, which
     * would also create the folder twice.
     */
    static String getimagesFolder() {
        if (!imagesFolderInitialized) synchronized(lockStatic) {
            if (!imagesFolderInitialized) {
                imagesFolder = new ImagesFolderFactory().Invoke();
                imagesFolderInitialized = true;
            }
        }
        return imagesFolder;
    }

    /**
     * Marks the path initialized so the factory never runs afterwards; the given folder is not
     * created here, and null is rejected.
     */
    static void setimagesFolder(String value) {
        if (value == null) {
            throw new IllegalArgumentException("value");
        }
        synchronized(lockStatic) {
            imagesFolder = value;
            imagesFolderInitialized = true;
        }
    }

    static String getoverlaysFolder() {
        if (!overlaysFolderInitialized) synchronized(lockStatic) {
            if (!overlaysFolderInitialized) {
                overlaysFolder = new OverlaysFolderFactory().Invoke();
                overlaysFolderInitialized = true;
            }
        }
        return overlaysFolder;
    }

    static void setoverlaysFolder(String value) {
        if (value == null) {
            throw new IllegalArgumentException("value");
        }
        synchronized(lockStatic) {
            overlaysFolder = value;
            overlaysFolderInitialized = true;
        }
    }

    public static Drawable iconForCondition____respectNightVsDay__selected(String name, boolean shouldRespectNightvsDay, boolean selected) {
        return __$Extension$Image.imageNamed(iconNameForCondition____respectNightVsDay(name, shouldRespectNightvsDay));
    }

    public static Drawable iconForWindDirection(String wdirection) {
        return __$Extension$Image.imageNamed(iconNameForWindDirection(wdirection));
    }

    /**
     * Matches exactly and case-sensitively. Night is asked only when shouldRespectNightVsDay is
     * true; then Partly Cloudy gives cloud-moon at night and cloud-sun by day, while Overcast
     * gives cloud either way. Null, N/A and unlisted names end at _icon_ekg.
     */
    public static String iconNameForCondition____respectNightVsDay(String name, boolean shouldRespectNightVsDay) {
        boolean isNight = shouldRespectNightVsDay ? RegionMetaData.getisCurrentlyAtNight() : false;
        if (name != null) {
            if (name.equals("Mostly Clear") || name.equals("Sunny")) {
                return isNight ? "moon" : "sun";
            } else if (name.equals("Partly Cloudy")) {
                return isNight ? "cloud-moon" : "cloud-sun";
            } else if (name.equals("Overcast") || name.equals("Mostly Cloudy")) {
                return "cloud";
            } else if (name.equals("Breezy")) {
                return isNight ? "cloud-wind-moon" : "cloud-wind-sun";
            } else if (name.equals("Risk/Chance Thunderstorms")) {
                return isNight ? "lightning-moon" : "lightning-sun";
            } else if (name.equals("Isolated Thundershowers")) {
                return isNight ? "lightning-rain-moon" : "lightning-rain-sun";
            } else if (name.equals("Isolated Showers") || name.equals("Scattered Showers")) {
                return isNight ? "drizzle-moon" : "drizzle-sun";
            } else if (name.equals("Widely Scattered Showers")) {
                return isNight ? "rain-moon" : "rain-sun";
            } else if (name.equals("N/A")) {
            }
        }
        return "_icon_ekg";
    }

    /**
     * Lowercases with the current locale before matching, so NorthEast gives wind_north_east;
     * null, abbreviations such as NE and any other value give EmptyIcon.
     */
    private static String iconNameForWindDirection(String wdirection) {
        String direction = wdirection == null ? null : wdirection.toLowerCase(Locale.op_Implicit(Locale.getCurrent()));
        if (direction != null) {
            switch (direction) {
                case "north": {
                    return "wind_north";
                }
                case "northeast": {
                    return "wind_north_east";
                }
                case "east": {
                    return "wind_east";
                }
                case "southeast": {
                    return "wind_south_east";
                }
                case "south": {
                    return "wind_south";
                }
                case "southwest": {
                    return "wind_south_west";
                }
                case "west": {
                    return "wind_west";
                }
                case "northwest": {
                    return "wind_north_west";
                }
            }
        }
        return "EmptyIcon";
    }

    /**
     * Only the first element is looked up; an empty array gives null.
     */
    public static Drawable iconNamed____selected(Array<String> name, boolean selected) {
        for (String s : name) {
            return __$Extension$Image.imageNamed(s);
        }
        return null;
    }

    public static Drawable iconNamed____selected(String name, boolean selected) {
        if (name == null) {
            throw new IllegalArgumentException("name");
        }
        return iconNamed____selected((Array<String>)new Array<String>(new String[]{
            name
        }).clone(), selected);
    }

    public static Drawable macIconForCondition____respectNightVsDay(String name, boolean shouldRespectNightvsDay) {
        return __$Extension$Image.imageNamed(macIconNameForCondition____respectNightVsDay(name, shouldRespectNightvsDay));
    }

    /**
     * Coarser than iconNameForCondition____respectNightVsDay: only Sunny and Mostly Clear depend
     * on night, cloud conditions including Breezy give Cloudy, thunder and shower conditions give
     * Rain, and everything else, null included, gives Unknown.
     */
    public static String macIconNameForCondition____respectNightVsDay(String name, boolean shouldRespectNightvsDay) {
        boolean isNight = shouldRespectNightvsDay ? RegionMetaData.getisCurrentlyAtNight() : false;
        if (name != null) {
            if (name.equals("Mostly Clear") || name.equals("Sunny")) {
                return isNight ? "Moon" : "Sun";
            } else if (name.equals("Partly Cloudy") || name.equals("Mostly Cloudy") || name.equals("Overcast") || name.equals("Breezy")) {
                return "Cloudy";
            } else if (name.equals("Risk/Chance Thunderstorms") || name.equals("Isolated Thundershowers") || name.equals("Isolated Showers") || name.equals("Scattered Showers") || name.equals("Widely Scattered Showers")) {
                return "Rain";
            } else if (name.equals("N/A")) {
            }
        }
        return "Unknown";
    }

    public static Drawable mapAnnotationIconNamed(String name) {
        if (name == null) {
            throw new IllegalArgumentException("name");
        }
        return __$Extension$Image.imageNamed(name);
    }

    public static void purgeCache() {
    }

    /**
     * Derives the file name as downloadImage__url__unless__callback does, so deleting it makes the
     * next request for that url download again; a null url is ignored.
     */
    public static void purgeCachedImage__url(String url) {
        if (url != null) {
            String filename = Path.Combine(getoverlaysFolder(), Path.GetFileName(url));
            if ((filename == null ? null : (filename != null ? filename.length() : 0) == 0 ? false : new java.io.File(filename).exists()) != null ? (filename == null ? null : (filename != null ? filename.length() : 0) == 0 ? false : new java.io.File(filename).exists()) : false) {
                MitaNex.Elements.RTL.File.Delete__$mapped(filename);
            }
        }
    }

    /**
     * Clearing the field makes the next getcurrentBannerImage pick anew; the broadcast carries no
     * object or data.
     */
    public static void resetCurrentBannerImage() {
        currentBannerImage = null;
        BroadcastManager.submitBroadcast____object__data__syncToMainThread(NOTIFICATION_BANNER_IMAGE_CHANGED, null, null, false);
    }

    /**
     * Requests images.json asynchronously; the result goes through ImageInfoResponseBlock and then
     * handleImageInfoResponse, after which the callback runs.
     */
    public static void updateImageInfo__callback(weather$$ callback) {
        if (callback == null) {
            throw new IllegalArgumentException("callback");
        }
        // handleImageInfoResponse only schedules the JSON work, so the callback can run before
        // unlisted files are deleted or any banner download starts.
        Http.ExecuteRequestAsJson(new HttpRequest(Url.UrlWithString(getURL_IMAGES_JSON()), 0), response -> {
            new ImageInfoResponseBlock().Invoke(response);
            callback.Invoke();
        });
    }

    /**
     * A missing or non-array BannerImages entry means nothing is deleted or downloaded. Otherwise
     * the folder is matched to the list: with a.jpg and b.jpg cached and the list [b.jpg, c.jpg],
     * a.jpg is deleted and c.jpg downloaded; an empty list deletes every file.
     */
    static void updateImagesFromJson(JsonNode json) {
        if (json == null) {
            throw new IllegalArgumentException("json");
        }
        final BannerImagesState bannerHolder = new BannerImagesState();
        JsonNode item = json.getItem("BannerImages");
        JsonArray imageList = item instanceof JsonArray ? (JsonArray) item : null;
        bannerHolder.bannerImages = imageList == null ? null : imageList.ToStringList();
        if (bannerHolder.bannerImages != null) {
            final BannerDownloadState downloadState = new BannerDownloadState();
            downloadState.bannerHolder = bannerHolder;
            // Remove cached banners that are no longer listed
            if (Folder.Exists(getimagesFolder())) {
                for (String imgPath : Folder.GetFiles__$mapped(getimagesFolder())) {
                    String imgName = Path.GetFileName(imgPath);
                    // Compares the bare file name with the list entries by exact, case-sensitive
                    // equality.
                    if (!downloadState.bannerHolder.bannerImages.contains(imgName)) {
                        MitaNex.Elements.RTL.__Global.Log("deleting old image {0}", imgPath);
                        MitaNex.Elements.RTL.File.Delete__$mapped(imgPath);
                    }
                }
            }
            // Fetch missing banners one after another, limited to MAX_IMAGE_DOWNLOADS per run
            downloadState.downloadCount = 0;
            // downloadBlock must be set before the first Invoke, because every step and every
            // finished download re-enters the chain through it.
            downloadState.downloadBlock = new BannerDownloadStep(downloadState);
            downloadState.downloadBlock.Invoke(0L);
        }
    }

    public final static String NOTIFICATION_BANNER_IMAGE_CHANGED = "com.ralridor.weather.images.bannerchanged";

}
