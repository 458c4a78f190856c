/*
 * Keeps process-wide weather datasets in static fields: summary, forecast, stations, beaches,
 * impacts, overlays, storms, international and radar forecast. Each dataset is tied to a JSON file
 * on the weather server and a JSON cache file on disk. setup reads whichever cache files exist and
 * installs the parsed objects. The fetching update methods each send an asynchronous HTTP request,
 * parse the JSON reply into the matching data class, replace the static field, rewrite the cache
 * file, post a broadcast to the main thread, and finally invoke the caller's callback.
 * updateWeatherInfo__callback chains eight fetches strictly one after another. Cache filenames are
 * built lazily under one shared lock, while the data fields are plain statics read and written
 * without locking.
 */
package MilaRo.Weather.Data;

import $Delegate_com.ralridor.weather$$;
import $Delegate_com.ralridor.weather$$arg0$_;

import MitaNex.Elements.RTL.BroadcastManager;
import MitaNex.Elements.RTL.Encoding;
import MitaNex.Elements.RTL.File;
import MitaNex.Elements.RTL.Http;
import MitaNex.Elements.RTL.HttpContentResponseBlock;
import MitaNex.Elements.RTL.HttpRequest;
import MitaNex.Elements.RTL.HttpResponseContent;
import MitaNex.Elements.RTL.JsonNode;
import MitaNex.Elements.RTL.Path;
import MitaNex.Elements.RTL.Url;
import MitaNex.Elements.RTL.__Global;

/**
 * Static-only holder: every field and method is static, so the shared state lives at class level
 * and any code in the process sees the same datasets.
 */
public class WeatherDataManager {

  /**
   * The constructor is empty because instances would carry no state; being protected, it can only
   * be reached from this package or a subclass.
   */
  protected WeatherDataManager() {
  }
  
  /**
   * Each flag is volatile so that the unlocked first check in the matching filename getter sees a
   * write made by another thread inside staticLock. The flag is always set after its filename
   * string, so a reader that sees true also sees the string.
   */
  private static volatile boolean beachesCacheFilenameInitialized;
  private static volatile boolean forecastCacheFilenameInitialized;
  private static volatile boolean impactsCacheFilenameInitialized;
  private static volatile boolean internationalCacheFilenameInitialized;
  private static volatile boolean overlaysCacheFilenameInitialized;
  private static volatile boolean radarForecastCacheFilenameInitialized;
  private static volatile boolean stationsCacheFilenameInitialized;
  private static volatile boolean stormsCacheFilenameInitialized;
  private static volatile boolean summaryCacheFilenameInitialized;
  /**
   * Filename and data fields are not volatile, and the data fields are replaced from HTTP response
   * blocks without locking. Readers get whichever reference was stored last.
   */
  private static  String internationalCacheFilename;
  /**
   * Package-private, so other classes in this package can read or replace the overlays directly
   * without going through setoverlays.
   */
  static  OverlayData overlays;
  private static  String overlaysCacheFilename;
  private static  RadarForecastData radarForecast;
  private static  String radarForecastCacheFilename;
  static  AllWeatherStationData stations;
  private static  String stationsCacheFilename;
  static  AllImpactData impacts;
  private static  String impactsCacheFilename;
  static  AllStormsData storms;
  private static  String stormsCacheFilename;
  private static  SummaryData summary;
  private static  String summaryCacheFilename;
  static  AllForecastData forecast;
  private static  String forecastCacheFilename;
  static  AllBeachesData beaches;
  private static  String beachesCacheFilename;
  /**
   * Broadcast names passed to BroadcastManager after a dataset is replaced. The string value is
   * what identifies the broadcast, so changing one changes what any receiver must match.
   */
  public static final  String NOTIFICATION_STATIONS_UPDATED = "com.ralridor.weather.stations.updated";
  public static final  String NOTIFICATION_OVERLAY_IMAGES_UPDATED = "com.ralridor.weather.overlay.images.updated";
  public static final  String NOTIFICATION_STORMS_UPDATED = "com.ralridor.weather.srorms.updated";
  public static final  String NOTIFICATION_IMPACTS_UPDATED = "com.ralridor.weather.impacts.updated";
  public static final  String NOTIFICATION_RADAR_FORECAST_UPDATED = "com.ralridor.weather.radar-forcast.updated";
  public static final  String NOTIFICATION_WORLD_WEATHER_UPDATED = "com.ralridor.weather.worldweather.updated";
  public static final  String NOTIFICATION_BEACHES_UPDATED = "com.ralridor.weather.beaches.updated";
  public static final  String NOTIFICATION_FORECAST_UPDATED = "com.ralridor.weather.forecast.updated";
  public static final  String NOTIFICATION_SUMMARY_UPDATED = "com.ralridor.weather.summary.updated";
  public static final  String NOTIFICATION_APP_RESUMED = "com.ralridor.weather.app-resumed";
  public static final  String NOTIFICATION_OVERLAYS_UPDATED = "com.ralridor.weather.overlays.updated";
  /**
   * Replaced by setup from the international cache file and by updateWorldData__callback. It stays
   * null until one of them succeeds.
   */
  static  AllInternationalWeatherData worldData;
  /**
   * One monitor shared by every lazy filename getter and every filename setter, so initialising or
   * overriding any of the nine cache names is serialised against all the others.
   */
  protected static final  Object staticLock = new Object();
  
  /**
   * Each URL is the current DataAccess weather prefix, a slash and a fixed file name; with prefix
   * P this returns "P/beaches-v2.json". The prefix is read on every call rather than cached, so a
   * changed prefix applies to the next request.
   */
  static String getURL_WEATHER_BEACHES() {
    return DataAccess.getURL_PREFIX_WEATHER() + "/" + "beaches-v2.json";
  }
  
  static String getURL_WEATHER_FORECAST() {
    return DataAccess.getURL_PREFIX_WEATHER() + "/" + "forecast.json";
  }

  static String getURL_WEATHER_IMPACTS() {
    return DataAccess.getURL_PREFIX_WEATHER() + "/" + "impacts.json";
  }
  
  static String getURL_WEATHER_OVERLAYS() {
    return DataAccess.getURL_PREFIX_WEATHER() + "/" + "overlays.json";
  }
  
  /**
   * Unlike the other builders, this one yields a folder path with no trailing slash or file name;
   * for prefix P it returns "P/overlays".
   */
  static String getURL_WEATHER_OVERLAYS_FOLDER_PREFIX() {
    return DataAccess.getURL_PREFIX_WEATHER() + "/" + "overlays";
  }
  
  static String getURL_WEATHER_RADAR_FORECAST() {
    return DataAccess.getURL_PREFIX_WEATHER() + "/" + "radar-forecast.json";
  }
  
  static String getURL_WEATHER_STATIONS() {
    return DataAccess.getURL_PREFIX_WEATHER() + "/" + "stations.json";
  }
  
  static String getURL_WEATHER_STORMS() {
    return DataAccess.getURL_PREFIX_WEATHER() + "/" + "storms.json";
  }
  
  static String getURL_WEATHER_SUMMARY() {
    return DataAccess.getURL_PREFIX_WEATHER() + "/" + "summary.json";
  }
  
  static String getURL_WEATHER_WORLD() {
    return DataAccess.getURL_PREFIX_WEATHER() + "/" + "international.json";
  }
  
  /**
   * Returns the current reference, which is null until setup finds a readable cache file or
   * updateBeaches__callback gets data.
   */
  public static AllBeachesData getbeaches () {
                           return beaches;}

  /**
   * The first call combines the caches folder with "beaches.json". The unlocked check lets later
   * calls skip the lock, and the second check inside the lock stops two racing threads from both
   * computing the name. Once the flag is true, the stored name is kept even if DataAccess later
   * reports a different caches folder.
   */
  static  String getbeachesCacheFilename () {
                    if (beachesCacheFilenameInitialized == false) {
      synchronized(staticLock) {
        if (beachesCacheFilenameInitialized == false) {
          beachesCacheFilename = Path.Combine(DataAccess.getcachesFolder(), "beaches.json");
          beachesCacheFilenameInitialized = true;
        }
      }
    }
    return beachesCacheFilename;
  }

  /**
   * Null until setup loads the forecast cache or updateForecast__callback succeeds.
   */
  public static AllForecastData getforecast () {return forecast;}

  /**
   * Same double-checked lazy pattern as getbeachesCacheFilename, with the file name
   * "forecast.json".
   */
  static  String getforecastCacheFilename () {
                               if (forecastCacheFilenameInitialized == false) {
      synchronized(staticLock) {
        if (forecastCacheFilenameInitialized == false) {
          forecastCacheFilename = Path.Combine(DataAccess.getcachesFolder(), "forecast.json");
          forecastCacheFilenameInitialized = true;
        }
      }
    }
    return forecastCacheFilename;
  }

  public static AllImpactData getimpacts () {return impacts;}

  /**
   * Same double-checked lazy pattern, with "impacts.json" in the caches folder.
   */
  static  String getimpactsCacheFilename () {
                               if (impactsCacheFilenameInitialized == false) {
      synchronized(staticLock) {
        if (impactsCacheFilenameInitialized == false) {
          impactsCacheFilename = Path.Combine(DataAccess.getcachesFolder(), "impacts.json");
          impactsCacheFilenameInitialized = true;
        }
      }
    }
    return impactsCacheFilename;
  }

  /**
   * Same double-checked lazy pattern, with "international.json". The result backs worldData in
   * both setup and updateWorldData__callback.
   */
  static  String getinternationalCacheFilename () {
                             if (internationalCacheFilenameInitialized == false) {
      synchronized(staticLock) {
        if (internationalCacheFilenameInitialized == false) {
          internationalCacheFilename = Path.Combine(DataAccess.getcachesFolder(), "international.json");
          internationalCacheFilenameInitialized = true;
        }
      }
    }
    return internationalCacheFilename;
  }

  /**
   * May return null, and updateOverlays__callback can replace the object between two calls, so
   * callers should keep the reference they got.
   */
  public static OverlayData getoverlays () {
                           return overlays;}

  /**
   * Same double-checked lazy pattern, with "overlays.json".
   */
  static  String getoverlaysCacheFilename () {
                     if (overlaysCacheFilenameInitialized == false) {
      synchronized(staticLock) {
        if (overlaysCacheFilenameInitialized == false) {
          overlaysCacheFilename = Path.Combine(DataAccess.getcachesFolder(), "overlays.json");
          overlaysCacheFilenameInitialized = true;
        }
      }
    }
    return overlaysCacheFilename;
  }

  public static RadarForecastData getradarForecast () {return radarForecast;}

  /**
   * Same double-checked lazy pattern, with "radar-forecast.json".
   */
  static  String getradarForecastCacheFilename () {
                       if (radarForecastCacheFilenameInitialized == false) {
      synchronized(staticLock) {
        if (radarForecastCacheFilenameInitialized == false) {
          radarForecastCacheFilename = Path.Combine(DataAccess.getcachesFolder(), "radar-forecast.json");
          radarForecastCacheFilenameInitialized = true;
        }
      }
    }
    return radarForecastCacheFilename;
  }

  public static AllWeatherStationData getstations () {
                           return stations;}

  /**
   * Same double-checked lazy pattern, with "stations.json".
   */
  static  String getstationsCacheFilename () {
                    if (stationsCacheFilenameInitialized == false) {
      synchronized(staticLock) {
        if (stationsCacheFilenameInitialized == false) {
          stationsCacheFilename = Path.Combine(DataAccess.getcachesFolder(), "stations.json");
          stationsCacheFilenameInitialized = true;
        }
      }
    }
    return stationsCacheFilename;
  }

  public static AllStormsData getstorms () {return storms;}

  /**
   * Same double-checked lazy pattern, with "storms.json".
   */
  static  String getstormsCacheFilename () {
                              if (stormsCacheFilenameInitialized == false) {
      synchronized(staticLock) {
        if (stormsCacheFilenameInitialized == false) {
          stormsCacheFilename = Path.Combine(DataAccess.getcachesFolder(), "storms.json");
          stormsCacheFilenameInitialized = true;
        }
      }
    }
    return stormsCacheFilename;
  }

  public static SummaryData getsummary () {

    return summary;
  }

  /**
   * Same double-checked lazy pattern, with "summary.json". setup and updateSummary__callback both
   * read and write this path.
   */
  static  String getsummaryCacheFilename () {
                             if (summaryCacheFilenameInitialized == false) {
      synchronized(staticLock) {
        if (summaryCacheFilenameInitialized == false) {
          summaryCacheFilename = Path.Combine(DataAccess.getcachesFolder(), "summary.json");
          summaryCacheFilenameInitialized = true;
        }
      }
    }
    return summaryCacheFilename;
  }

  public static AllInternationalWeatherData getworldData () {
                     return worldData;}

  /**
   * Plain assignment with no broadcast and no cache write. Only the update method posts
   * NOTIFICATION_WORLD_WEATHER_UPDATED.
   */
  public static void setworldData (AllInternationalWeatherData value) {
                           worldData = value;}

  /**
   * Stores the reference only; no notification is sent, so listeners learn of the change only if
   * the caller broadcasts.
   */
  public static void setbeaches (AllBeachesData value) {
                           beaches = value;}

  /**
   * An explicit override of the cache path. Setting the flag here, under the same lock, means the
   * lazy getter will never replace this value with the default path, whether this is called before
   * or after the first get.
   */
  static  void setbeachesCacheFilename (String value) {
     {

      // Null is rejected before the lock is taken, so a failed call leaves both the name and the
      // flag unchanged.
      if (value == null) {
        throw new IllegalArgumentException("value");
      }
      synchronized(staticLock) {
        beachesCacheFilename = value;
        beachesCacheFilenameInitialized = true;
      }
    }
  }

  /**
   * Reference-only setter with no broadcast; setup uses it, while updateForecast__callback writes
   * the field directly and broadcasts itself.
   */
  public static void setforecast (AllForecastData value) {
                              forecast = value;}

  /**
   * Same override rule as setbeachesCacheFilename, for the forecast cache path.
   */
  static  void setforecastCacheFilename (String value) {
                           {
      if (value == null) {
        throw new IllegalArgumentException("value");
      }
      synchronized(staticLock) {
        forecastCacheFilename = value;
        forecastCacheFilenameInitialized = true;
      }
    }
  }

  /**
   * Reference-only setter with no broadcast, used by setup when the impacts cache loads.
   */
  public static void setimpacts (AllImpactData value) {
                              impacts = value;}

  /**
   * Same override rule as the other filename setters, for the impacts cache path.
   */
  static  void setimpactsCacheFilename (String value) {
                           {
      if (value == null) {
        throw new IllegalArgumentException("value");
      }
      synchronized(staticLock) {
        impactsCacheFilename = value;
        impactsCacheFilenameInitialized = true;
      }
    }
  }

  /**
   * Same override rule, for the international cache path.
   */
  static  void setinternationalCacheFilename (String value) {
                        {
      if (value == null) {
        throw new IllegalArgumentException("value");
      }
      synchronized(staticLock) {
        internationalCacheFilename = value;
        internationalCacheFilenameInitialized = true;
      }
    }
  }

  /**
   * Reference-only setter. Unlike updateOverlays__callback, it does not call purgeCache on the
   * object it replaces.
   */
  public static void setoverlays (OverlayData value) {
                           overlays = value;}

  /**
   * Same override rule, for the overlays cache path.
   */
  static  void setoverlaysCacheFilename (String value) {
                     {
      if (value == null) {
        throw new IllegalArgumentException("value");
      }
      synchronized(staticLock) {
        overlaysCacheFilename = value;
        overlaysCacheFilenameInitialized = true;
      }
    }
  }

  public static void setradarForecast (RadarForecastData value) {
                  {
      radarForecast = value;}
  }

  /**
   * Same override rule, for the radar-forecast cache path.
   */
  static  void setradarForecastCacheFilename (String value) {
                  {
      if (value == null) {
        throw new IllegalArgumentException("value");
      }
      synchronized(staticLock) {
        radarForecastCacheFilename = value;
        radarForecastCacheFilenameInitialized = true;
      }
    }
  }

  /**
   * Reference-only setter with no broadcast, used by setup.
   */
  public static void setstations (AllWeatherStationData value) {
                           stations = value;}

  /**
   * Same override rule, for the stations cache path.
   */
  static  void setstationsCacheFilename (String value) {
                    {
      if (value == null) {
        throw new IllegalArgumentException("value");
      }
      synchronized(staticLock) {
        stationsCacheFilename = value;
        stationsCacheFilenameInitialized = true;
      }
    }
  }

  /**
   * Reference-only setter with no broadcast, used by setup.
   */
  public static void setstorms (AllStormsData value) {
                              storms = value;}

  /**
   * Same override rule, for the storms cache path.
   */
  static  void setstormsCacheFilename (String value) {
                           {
      if (value == null) {
        throw new IllegalArgumentException("value");
      }
      synchronized(staticLock) {
        stormsCacheFilename = value;
        stormsCacheFilenameInitialized = true;
      }
    }
  }

  /**
   * The one data setter that broadcasts. As a result, both the summary cache load in setup and
   * updateSummary__callback notify receivers through it.
   */
  public static void setsummary (SummaryData value) {
                           getsummary();
    summary = value;
    // Posts NOTIFICATION_SUMMARY_UPDATED with null payloads and true for the syncToMainThread flag
    // named in the method, the same call shape used by every broadcast in this class.
    BroadcastManager.submitBroadcast____object__data__syncToMainThread(NOTIFICATION_SUMMARY_UPDATED, null, null, true);
  }

  /**
   * Same override rule, for the summary cache path.
   */
  static  void setsummaryCacheFilename (String value) {
                             {
      if (value == null) {
        throw new IllegalArgumentException("value");
      }
      synchronized(staticLock) {
        summaryCacheFilename = value;
        summaryCacheFilenameInitialized = true;
      }
    }
  }
  
  ///////////
  //Load all cached data files that exist
  
    public static void setup(){
       
    
       
       
       // Loads eight datasets in a fixed order: summary, forecast, impacts, stations, beaches,
       // international, overlays, storms. Each block runs independently, so a missing or broken
       // file affects only its own dataset. The filename getters are called here for the first
       // time if nothing set them earlier, which fixes the cache paths from then on.
       String summaryCacheFile = getsummaryCacheFilename();
       // A cache counts only when the path is non-null, non-empty and exists on disk; otherwise
       // the block is skipped without logging, and the field keeps its current value.
       Boolean isSummaryCacheFile = summaryCacheFile != null && summaryCacheFile.length() != 0 && new java.io.File(summaryCacheFile).exists();
       if (isSummaryCacheFile.booleanValue()) {
        __Global.Log("loading summary cache file");
         
         // Throwable is caught, so Errors as well as parse exceptions stop only this dataset. The
         // raw file text is then logged, and the field is left as it was before setup.
         try {
        JsonNode node = JsonNode.FromFile(getsummaryCacheFilename());
        SummaryData summary = new SummaryData(node);
        // Goes through setsummary, so a successful summary load already posts
        // NOTIFICATION_SUMMARY_UPDATED. The other datasets loaded below are set silently.
        setsummary(summary);
         } catch (Throwable e){
           __Global.Log("Error loading cached summary: {0}", e);
           __Global.Log("data: '{0}'",  File.ReadText(getsummaryCacheFilename(), Encoding.getUTF8()));
         }
       }
       
       String forecastCacheFile = getforecastCacheFilename();
       Boolean isForcastCacheFile = forecastCacheFile != null && forecastCacheFile.length() != 0 && new java.io.File(forecastCacheFile).exists();
       if (isForcastCacheFile.booleanValue()) {
          __Global.Log("loading forecast cache file");
         
         try {
        JsonNode node = JsonNode.FromFile(WeatherDataManager.getforecastCacheFilename());
        AllForecastData forecast = new AllForecastData(node);
        // setforecast sends no broadcast, so anything that needs the cached forecast must read
        // getforecast after setup returns.
        WeatherDataManager.setforecast(forecast);
         } catch (Throwable e){
           __Global.Log("Error loading cached forecast: {0}", e);
           __Global.Log("data: '{0}'", File.ReadText(getforecastCacheFilename(), Encoding.getUTF8()));
         }
       }
       
       
       String impactsCacheFile = getimpactsCacheFilename();
       Boolean isImpactsCacheFile = impactsCacheFile != null && impactsCacheFile.length() != 0 && new java.io.File(impactsCacheFile).exists();
       if (isImpactsCacheFile.booleanValue()) {
          __Global.Log("loading impacts cache file");
         
         try {
        JsonNode node = JsonNode.FromFile(WeatherDataManager.getimpactsCacheFilename());
        AllImpactData impacts = new AllImpactData(node);
        // The impacts cache holds the raw server JSON, written by updateImpacts__callback, so it
        // parses through the same constructor as a fresh download.
        WeatherDataManager.setimpacts(impacts);
         } catch (Throwable e){
           __Global.Log("Error loading cached impacts: {0}", e);
           __Global.Log("data: '{0}'", File.ReadText(WeatherDataManager.getimpactsCacheFilename(), Encoding.getUTF8()));
         }
       }
       
       
       
        String stationsCacheFile = getstationsCacheFilename();
        Boolean isStationsCacheFile = stationsCacheFile != null && stationsCacheFile.length() != 0 && new java.io.File(stationsCacheFile).exists();
       if (isStationsCacheFile.booleanValue()) {
          __Global.Log("loading stations cache file");
         
         try {
        JsonNode node = JsonNode.FromFile(WeatherDataManager.getstationsCacheFilename());
        AllWeatherStationData stations = new AllWeatherStationData(node);
        // The stations cache holds the ToJson output of AllWeatherStationData, so this constructor
        // must accept its own serialised form.
        WeatherDataManager.setstations(stations);
         } catch (Throwable e){
           __Global.Log("Error loading cached stations: {0}", e);
           __Global.Log("data: '{0}'", File.ReadText(WeatherDataManager.getstationsCacheFilename(), Encoding.getUTF8()));
         }
       }
       
       
       String beachesCacheFile = getbeachesCacheFilename();
       Boolean isBeachesCacheFile = beachesCacheFile != null && beachesCacheFile.length() != 0 && new java.io.File(beachesCacheFile).exists();
       if (isBeachesCacheFile.booleanValue()) {
          __Global.Log("loading beaches cache file");
         
         try {
        JsonNode node = JsonNode.FromFile(WeatherDataManager.getbeachesCacheFilename());
        AllBeachesData beaches = new AllBeachesData(node);
        WeatherDataManager.setbeaches(beaches);
         } catch (Throwable e){
           __Global.Log("Error loading cached beaches: {0}", e);
           __Global.Log("data: '{0}'", File.ReadText(WeatherDataManager.getbeachesCacheFilename(), Encoding.getUTF8()));
           // Only the beaches block deletes its cache after a failure, so the next setup will not
           // hit the same unreadable file. For the other datasets, a broken cache stays until a
           // successful fetch overwrites it.
           File.Delete__$mapped(getbeachesCacheFilename());
         }
       }
       
       
       
       String internationalCacheFile = getinternationalCacheFilename();
       Boolean isInternationalCacheFile = internationalCacheFile != null && internationalCacheFile.length() != 0 && new java.io.File(internationalCacheFile).exists();
       if (isInternationalCacheFile.booleanValue()) {
          __Global.Log("loading international cache file");
         
         try {
        JsonNode node = JsonNode.FromFile(WeatherDataManager.getinternationalCacheFilename());
        AllInternationalWeatherData international = new AllInternationalWeatherData(node);
        // Installed through setworldData, which neither broadcasts nor writes the cache.
        WeatherDataManager.setworldData(international);
         } catch (Throwable e){
           __Global.Log("Error loading cached international: {0}", e);
           __Global.Log("data: '{0}'", File.ReadText(WeatherDataManager.getinternationalCacheFilename(), Encoding.getUTF8()));
         }
       }
       
       
        String overlaysCacheFile = getoverlaysCacheFilename();
        Boolean isOverlaysCacheFile = overlaysCacheFile != null && overlaysCacheFile.length() != 0 && new java.io.File(overlaysCacheFile).exists();
       if (isOverlaysCacheFile.booleanValue()) {
          __Global.Log("loading overlays cache file");
         
         try {
        JsonNode node = JsonNode.FromFile(WeatherDataManager.getoverlaysCacheFilename());
        OverlayData overlay = new OverlayData(node);
        // Installed through setoverlays, so no purgeCache runs; at this point there is normally no
        // earlier overlay object to purge.
        WeatherDataManager.setoverlays(overlay);
         } catch (Throwable e){
           __Global.Log("Error loading cached overlays: {0}", e);
           __Global.Log("data: '{0}'", File.ReadText(WeatherDataManager.getoverlaysCacheFilename(), Encoding.getUTF8()));
         
         }
       }
       
      //Storms Cache file
       String stormsCacheFile = getstormsCacheFilename();
       Boolean isStormsCacheFile = stormsCacheFile != null && stormsCacheFile.length() != 0 && new java.io.File(stormsCacheFile).exists();
       if (isStormsCacheFile.booleanValue()) {
          __Global.Log("loading storms cache file");
         
         try {
        JsonNode node = JsonNode.FromFile(WeatherDataManager.getstormsCacheFilename());
        AllStormsData storm = new AllStormsData(node);
        // The storms cache holds raw server JSON, as written by updateStorms__callback.
        WeatherDataManager.setstorms(storm);
         } catch (Throwable e){
           __Global.Log("Error loading cached storms: {0}", e);
           __Global.Log("data: '{0}'", File.ReadText(WeatherDataManager.getstormsCacheFilename(), Encoding.getUTF8()));
         }
       }
       
       // Logged even when every block failed or was skipped, so this line alone does not show that
       // any data was loaded.
       __Global.Log("done loading cache data");
    }
     
     
   /**
    * Returns as soon as the request is queued. The beaches field, the cache file and the broadcast
    * are all updated later, inside the response block, and the callback runs last.
    */
   public static void  updateBeaches__callback(final weather$$ callback) {
      
         // A null callback is rejected before any request is built, so no network call is made.
         if (callback == null) {
          throw new IllegalArgumentException ("callback");
      }
      
      
      String  beachesUrlString  =  WeatherDataManager.getURL_WEATHER_BEACHES();
        Url  beachesURL  =  Url.UrlWithString(beachesUrlString );
     
         HttpRequest  request  =  new HttpRequest(beachesURL, 0);
     
      Http.ExecuteRequestAsJson(request,  new HttpContentResponseBlock <JsonNode>()  {
            public void Invoke(HttpResponseContent <JsonNode > aResponseContent) {
               
               // If the response block ever received null, it would throw before the callback, and
               // the caller would never be called back.
               if (aResponseContent == null) {
                  throw new IllegalArgumentException ("aResponseContent");
               }
               
               HttpResponseContent <JsonNode >  response  = aResponseContent;
               
                  // Null content counts as failure. The exception from the response is logged and
                  // the call stack recorded, and the old beaches object stays in place.
                  JsonNode  data  =  response.getContent();
                  if (data != null) {
                  // Assigns the field directly instead of calling setbeaches. The new object is
                  // visible to getbeaches before the cache write and the broadcast.
                  beaches  =  new AllBeachesData(data);
               
                    // The cache is written from beaches.ToJson(), not from the raw reply, so the
                    // file holds what AllBeachesData keeps. setup reads it back through the same
                    // constructor.
                    File.WriteText(getbeachesCacheFilename(), beaches.ToJson().toString(), null, false);
               
                     // Broadcast after the cache write, so a receiver that reads the cache file on
                     // notification sees the new content.
                     BroadcastManager.submitBroadcast____object__data__syncToMainThread(NOTIFICATION_BEACHES_UPDATED, null, null, true);
                  }
                  else  {
                  __Global.Log("Error getting beaches data: {0}", response.getException());
                  MilaRo.Weather.Data.__Global.logCallStack(response.getException());}
               // Runs on both the success and failure paths and carries no result, so the caller
               // cannot tell whether new beaches data arrived.
               callback.Invoke();
               
            }
         });}
      
      
   /**
    * Same flow as updateBeaches__callback, for forecast.json: parse, store, cache from ToJson,
    * broadcast, then call back.
    */
   public static void  updateForecast__callback(final weather$$ callback) {
      
         if (callback == null) {
          throw new IllegalArgumentException ("callback");
      }
      
      String  forecastUrlString  =  WeatherDataManager.getURL_WEATHER_FORECAST();
         Url  forecastURL  =  Url.UrlWithString(forecastUrlString );
     
         HttpRequest  request  =  new HttpRequest(forecastURL, 0);
   
      Http.ExecuteRequestAsJson(request,  new HttpContentResponseBlock <JsonNode>()  {
            public void Invoke(HttpResponseContent <JsonNode > aResponseContent) {
               
               if (aResponseContent == null) {
                  throw new IllegalArgumentException ("aResponseContent");
               }
               
               HttpResponseContent <JsonNode >  response  = aResponseContent;
                  JsonNode  data  =  response.getContent();
                  if (data != null) {
                  // Direct field write; the forecast object is replaced before the cache write, so
                  // a failing write still leaves the new data in memory.
                  forecast  =  new AllForecastData(data);
                  File.WriteText(getforecastCacheFilename(), forecast.ToJson().toString(), null, false);
                  BroadcastManager.submitBroadcast____object__data__syncToMainThread(NOTIFICATION_FORECAST_UPDATED, null, null, true);
             }
                  else  {
                  __Global.Log("Error getting forecast: {0}", response.getException());
                  MilaRo.Weather.Data.__Global.logCallStack(response.getException());}
               // Called whether or not the forecast arrived; updateWeatherInfo__callback relies on
               // this to keep its chain moving.
               callback.Invoke();
             
            }
         });}
      
      
   /**
    * Same flow as the beaches update, for impacts.json, but the cache stores the raw reply.
    */
   public static void  updateImpacts__callback(final weather$$ callback) {
      
         if (callback == null) {
          throw new IllegalArgumentException ("callback");
      }
      
      
      String  impactsUrlString  =  WeatherDataManager.getURL_WEATHER_IMPACTS();
     
         Url  impactsURL  =  Url.UrlWithString(impactsUrlString );
         HttpRequest  request  =  new HttpRequest(impactsURL, 0);
      Http.ExecuteRequestAsJson(request,  new HttpContentResponseBlock <JsonNode>()  {
            public void Invoke(HttpResponseContent <JsonNode > aResponseContent) {
               
               if (aResponseContent == null) {
                  throw new IllegalArgumentException ("aResponseContent");
               }
               
               HttpResponseContent <JsonNode >  response  = aResponseContent;
                  JsonNode  data  =  response.getContent();
                  if (data != null) {
                  impacts  =  new AllImpactData(data);
                  // Writes data.toString(), the raw response node, not a ToJson round trip. The
                  // cache therefore matches the server format exactly.
                  File.WriteText(WeatherDataManager.getimpactsCacheFilename(), data.toString(), null, false);
                  BroadcastManager.submitBroadcast____object__data__syncToMainThread(NOTIFICATION_IMPACTS_UPDATED, null, null, true);
             }
                  else  {
                  __Global.Log("Error getting impacts: {0}", response.getException());
                  MilaRo.Weather.Data.__Global.logCallStack(response.getException());}
         // Invoked unconditionally, with no success indicator.
         callback.Invoke();
               
            }
         });}
      
      
   /**
    * Unlike the plain updates, this reports through a Boolean argument whether new overlays were
    * stored.
    */
   public static void  updateOverlays__callback(final weather$$arg0$_<Boolean> callback) {
      
         if (callback == null) {
          throw new IllegalArgumentException ("callback");
      }
      
      
      String  overlaysUrlString  =  WeatherDataManager.getURL_WEATHER_OVERLAYS();
         Url  overlaysURL  =  Url.UrlWithString(overlaysUrlString );
         HttpRequest  request  =  new HttpRequest(overlaysURL, 0);
      Http.ExecuteRequestAsJson(request,  new HttpContentResponseBlock <JsonNode>()  {
            public void Invoke(HttpResponseContent <JsonNode > aResponseContent) {
               
               if (aResponseContent == null) {
                  throw new IllegalArgumentException ("aResponseContent");
               }
               
               HttpResponseContent <JsonNode >  response  = 
                           aResponseContent;
               
                  JsonNode  data  =  response.getContent();
                  // Starts false, so any path that does not reach the success branch reports
                  // failure to the callback.
                  boolean done = false;
                  if (data != null) {
                  // The previous overlay object gets purgeCache() before the field is replaced. It
                  // is skipped when no overlays were loaded yet.
                  if (overlays != null) overlays.purgeCache();
                  overlays  =  new OverlayData(data);
               
                   // Caches the raw response, like impacts and storms.
                   File.WriteText(WeatherDataManager.getoverlaysCacheFilename(), data.toString(), null, false);
                  
                     BroadcastManager.submitBroadcast____object__data__syncToMainThread(NOTIFICATION_OVERLAYS_UPDATED, null, null, true);
                     // done becomes true only after the field, the cache file and the broadcast
                     // are all updated.
                     done = true;} else {
                  __Global.Log("Error getting overlays: {0}", response.getException());
                  MilaRo.Weather.Data.__Global.logCallStack(response.getException());}
               
                 // Reports true after a stored update and false when the content was null.
                 callback.Invoke(done);

            }
         });}
      
      
   public static void  updateRadarForecast__callback(final weather$$ callback) {

         if (callback == null) {
          throw new IllegalArgumentException ("callback");
      }
      
      
     callback.Invoke();}
      
      
   /**
    * Same flow as the beaches update, for stations.json, with the cache written from ToJson.
    */
   public static void  updateStations__callback(final weather$$ callback) {
      
         if (callback == null) {
          throw new IllegalArgumentException ("callback");
      }
      
      
      String  stationsUrlString  =  WeatherDataManager.getURL_WEATHER_STATIONS();
         Url  stationsURL  =  Url.UrlWithString(stationsUrlString );   
         HttpRequest  request  =  new HttpRequest(stationsURL, 0);
      Http.ExecuteRequestAsJson(request,  new HttpContentResponseBlock <JsonNode>()  {
            public void Invoke(HttpResponseContent <JsonNode > aResponseContent) {
               
               if (aResponseContent == null) {
                  throw new IllegalArgumentException ("aResponseContent");
               }
               
               HttpResponseContent <JsonNode >  response  = 
                           aResponseContent;
               
                  JsonNode  data  =  response.getContent();

                  if (data != null) {
                  // Direct field write with no lock; readers on other threads may see the old or
                  // the new object until the broadcast arrives.
                  stations  =  new AllWeatherStationData(data);
                  File.WriteText(getstationsCacheFilename(), stations.ToJson().toString(), null, false);
                  BroadcastManager.submitBroadcast____object__data__syncToMainThread(NOTIFICATION_STATIONS_UPDATED, null, null, true);
                  }
                  else  {
                  __Global.Log("Error getting stations data: {0}", response.getException());
                  MilaRo.Weather.Data.__Global.logCallStack(response.getException());}
               
            // Invoked on success and failure alike.
            callback.Invoke(); 
            }
         });}
      
      
   /**
    * Like updateOverlays__callback, this reports a Boolean success flag to the callback.
    */
   public static void  updateStorms__callback(final weather$$arg0$_<Boolean> callback) {
      
   
         if (callback == null) {
          throw new IllegalArgumentException ("callback");
      }
      
      
      String  stormsUrlString  =  WeatherDataManager.getURL_WEATHER_STORMS();
         Url  stormsURL  =  Url.UrlWithString(stormsUrlString );
     
         HttpRequest  request  =  new HttpRequest(stormsURL, 0);
      
      Http.ExecuteRequestAsJson(request, new HttpContentResponseBlock <JsonNode>() {
            public void Invoke(HttpResponseContent <JsonNode > aResponseContent) {
               if (aResponseContent == null) {
                  throw new IllegalArgumentException ("aResponseContent");
               }
               
               HttpResponseContent <JsonNode >  response  = 
               aResponseContent;
               
                  JsonNode  data  =  response.getContent();
                  // Stays false unless the content is non-null, so the callback receives false for
                  // any failed fetch.
                  boolean done = false;
   
                  if (data != null) {
                  storms  =  new AllStormsData(data);
               
                  // Raw response text is cached, so setup reads the server format back.
                  File.WriteText(getstormsCacheFilename(), data.toString(), null, false);
               
                  BroadcastManager.submitBroadcast____object__data__syncToMainThread(NOTIFICATION_STORMS_UPDATED, null, null, true);
                  done = true;
                  }
                  else  {
                  __Global.Log("Error getting storms: {0}", response.getException());
                  MilaRo.Weather.Data.__Global.logCallStack(response.getException());}
               
                // Always passes a non-null Boolean, which satisfies the null check in
                // updateWeatherInfo__callback.
                callback.Invoke(done);
            }
         });}
      
      
   /**
    * Unlike the other updates, this stores through setsummary, so the broadcast is posted before
    * the cache file is written.
    */
   public static void  updateSummary__callback(final weather$$ callback) {
      
      
         if (callback == null) {
          throw new IllegalArgumentException ("callback");
      }
      
      
      String  summaryUrlString  =  WeatherDataManager.getURL_WEATHER_SUMMARY();
         Url  summaryURL  =  Url.UrlWithString(summaryUrlString );
         HttpRequest  request  =  new HttpRequest(summaryURL, 0);
      Http.ExecuteRequestAsJson(request, new HttpContentResponseBlock <JsonNode>() {
            public void Invoke(HttpResponseContent <JsonNode > aResponseContent) {
               if (aResponseContent == null) {
                  throw new IllegalArgumentException ("aResponseContent");
               }
               
               HttpResponseContent <JsonNode >  response  = 
                           aResponseContent;
               
                  JsonNode  data  =  response.getContent();
                  if (data != null) {          
                  // Receivers notified by setsummary may run before the summary cache file is
                  // rewritten on the next line.
                  setsummary(new SummaryData(data));
                     File.WriteText(getsummaryCacheFilename(), data.toString(), null, false);
                  }
                  else  {
                    // The format puts the exception in {0} and the summary URL in {1}, so the log
                    // shows which endpoint failed.
                    __Global.Log("Error getting summary from {1}: {0}", response.getException(), WeatherDataManager.getURL_WEATHER_SUMMARY());
                  MilaRo.Weather.Data.__Global.logCallStack(response.getException());}
               // Invoked whether or not the summary arrived.
               callback.Invoke();
            }
         });}
      
      
   /**
    * Runs eight fetches in sequence: summary, forecast, stations, beaches, impacts, overlays,
    * storms, world. Each request starts only inside the previous one's callback, so the total time
    * is the sum of eight round trips. Because every step calls back on failure too, one failed
    * fetch does not stop the rest.
    */
   public static void  updateWeatherInfo__callback(final weather$$ callback) {
      
         if (callback == null) {
          throw new IllegalArgumentException ("callback");
      }
      
      // Runs each update one after the other, then calls back
        WeatherDataManager.updateSummary__callback( new weather$$()  {
                  public void Invoke() {
                updateForecast__callback( new weather$$()  {
                  public void Invoke() {
                updateStations__callback( new weather$$()  {
                  public void Invoke() {
                updateBeaches__callback( new weather$$()  {
                  public void Invoke() {
                  updateImpacts__callback( new weather$$()  {
                  public void Invoke() {
                  updateOverlays__callback( new weather$$arg0$_<Boolean>()  {
                  public void Invoke(Boolean overlaysDone) {
      
                        // The Boolean results are only checked for null, not acted on. A false
                        // from overlays or storms still lets the chain continue; a null would
                        // throw here, so storms, world and the outer callback would never run.
                        if (overlaysDone == null) {
                           throw new IllegalArgumentException ("arg0");
                        }
      
                     updateStorms__callback( new weather$$arg0$_<Boolean>()  {
                  public void Invoke(Boolean stormsDone) {
      
                           if (stormsDone == null) {
                              throw new IllegalArgumentException ("arg0");
                           }
      
                        WeatherDataManager.updateWorldData__callback( new weather$$()  {
                  public void Invoke() {
                
                              // The caller's callback runs exactly once, after the world data
                              // step, on any run where no response block threw.
                              callback.Invoke();
                              }
                           });  }});  }});  }});  }});  }});  }});  }});
      }
      
      
   /**
    * Same flow as the beaches update, for international.json, storing into worldData and caching
    * from ToJson.
    */
   public static void updateWorldData__callback(final weather$$ callback) {
      
         if (callback == null) {
          throw new IllegalArgumentException ("callback");
      }
      
      String  worldUrlString  =  WeatherDataManager.getURL_WEATHER_WORLD();
         Url  worldURL  =  Url.UrlWithString(worldUrlString );
     
         HttpRequest  request  =  new HttpRequest(worldURL, 0);
      Http.ExecuteRequestAsJson(request,  new HttpContentResponseBlock <JsonNode>()  {
            public void Invoke(HttpResponseContent <JsonNode > aResponseContent) {
               
               if (aResponseContent == null) {
                  throw new IllegalArgumentException ("aResponseContent");
               }
               
               HttpResponseContent <JsonNode >  response  = 
                           aResponseContent;
               
                  JsonNode  data  =  response.getContent();
                  if (data != null) {
                  worldData  =  new AllInternationalWeatherData(data);
                  
                  
                   worldData  =  new AllInternationalWeatherData(data);
                  
                   // Cache text comes from worldData.ToJson(), matching what setup passes to the
                   // AllInternationalWeatherData constructor.
                   File.WriteText(getinternationalCacheFilename(), worldData.ToJson().toString(), null, false);
                  
                     // Broadcast after both the field and the cache file are updated.
                     BroadcastManager.submitBroadcast____object__data__syncToMainThread(NOTIFICATION_WORLD_WEATHER_UPDATED, null, null, true);
                  }
                  else  {
                  __Global.Log("Error getting international data: {0}", response.getException());
                  MilaRo.Weather.Data.__Global.logCallStack(response.getException());}
               // Invoked on success and failure, and is the last step of
               // updateWeatherInfo__callback's chain.
               callback.Invoke();
             
            }
         });}
}
