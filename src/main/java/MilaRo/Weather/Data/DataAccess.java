/*
 * Static helpers for the weather data layer, all tied to the Activity stored by setcontext, which
 * the folder paths, preference reads and feed URL prefixes depend on. The unit and format helpers
 * take values kept in Celsius, kilometres, km/h and metres, and read the user's settings on every
 * call, so a changed setting takes effect at once. Values are converted only when the imperial or
 * knots setting asks for it. The cache and temp folder paths are resolved lazily through provider
 * classes under one shared lock, unless a setter stores a path first. The remaining methods map
 * feed codes (impact types, UV index, air quality bands and warning codes) to display text, image
 * names and colours.
 */
package MilaRo.Weather.Data;

import MitaNex.Elements.RTL.Convert;
import MitaNex.Elements.RTL.DateTime;
import MitaNex.Elements.RTL.Locale;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import androidx.preference.PreferenceManager;

import java.util.Calendar;
import java.util.TimeZone;

public class DataAccess {

    /**
     * Written after cachesFolder and inside the lock, so a thread that reads true here without
     * locking also sees the stored path.
     */
    private static volatile boolean cachesFolderInitialized;
    private static String cachesFolder;
    private static volatile boolean tempFolderInitialized;
    private static String tempFolder;

    protected DataAccess() {
    }

    /**
     * Double-checked lazy init: the second check inside the lock stops two threads from both
     * running the provider. The provider reads context's cache directory, so setcontext must run
     * before the first call unless setcachesFolder already stored a path.
     */
    static String getcachesFolder() {
        if (!cachesFolderInitialized) {
            synchronized (DataAccess.lockStatic) {
            if (!cachesFolderInitialized) {
                cachesFolder = new CachesFolderProvider().Invoke();
                cachesFolderInitialized = true;
            }
            }
        }
        return cachesFolder;
    }
    /**
     * Rejects null and marks the folder initialized, so the provider is never consulted after this
     * call. Calling it again replaces the path.
     */
    static void setcachesFolder(String value) {
        if (value == null) {
            throw new IllegalArgumentException("value");
        }
        synchronized (DataAccess.lockStatic) {
        cachesFolder = value;
        cachesFolderInitialized = true;
        }
    }

    /**
     * One Activity for the whole process. Folder lookups and every preference read below go
     * through it, and they need it set before use.
     */
    private static Activity context;
    public static Activity getcontext() {
        return context;
    }
    /**
     * Order matters: the base prefix is updated first, and the three sub-prefixes are then rebuilt
     * from the new value. That makes images, weather and reports follow the stored
     * "pref_url_prefix" setting, or the built-in default when none is stored.
     */
    public static void setcontext(Activity value) {
        context = value;
        // The feeds' server; its default stays the given prefix.
        setURL_PREFIX(PreferenceManager.getDefaultSharedPreferences(value).getString("pref_url_prefix", DataAccess.urlPrefix));
        setURL_PREFIX_IMAGES(DataAccess.urlPrefix + "/images");
        setURL_PREFIX_WEATHER(DataAccess.urlPrefix + "/weather");
        setURL_PREFIX_REPORTS(DataAccess.urlPrefix + "/reports");
    }

    /**
     * Dereferences context directly, so it depends on setcontext having stored an Activity.
     */
    static String cacheDirPath() {
        return context.getCacheDir().getAbsolutePath();
    }

    static String tempDirPath() {
        return context.getCacheDir().getAbsolutePath();
    }

    /**
     * Matching ignores case (current locale) and accepts both the spaced and the joined spelling,
     * such as "Rough Seas" and "roughseas". "precipitation" and "rainfall" share the rain image.
     * Null or any unlisted type gives "MapImpactUnknown".
     */
    public static String imageNameForImpactType(String impactType) {
        if (impactType != null) {
            switch (impactType.toLowerCase(Locale.op_Implicit(Locale.getCurrent()))) {
            case "earthquake" :
                return "MapImpactEarthquake";
            case "precipitation": 
            case "rainfall" :
                return "MapImpactRain";
            case "rough seas":
            case "roughseas" :
                return "MapImpactRoughSeas";
            case "lightning" :
                return "MapImpactLightning";
            case "tsunami" :
                return "MapImpactTsunami";
            case "excessive heat":
            case "excessiveheat" :
                return "MapImpactHeat";
            case "storm winds":
            case "stormwinds" :
                return "MapImpactWinds";
            case "funnel clouds":
            case "funnelclouds" :
                return "MapImpactFunnelCloud";
            case "sunburn" :
                return "MapImpactSunburn";
            }
        }
        return "MapImpactUnknown";
    }

    /**
     * Resolves the name through imageNameForImpactType, so unknown or null types get the
     * "MapImpactUnknown" drawable.
     */
    public static Drawable imageForImpactType(String impactType) {
        String image = DataAccess.imageNameForImpactType(impactType);
        return __$Extension$Image.imageNamed(image);
    }

    /**
     * Uses the same keys as imageNameForImpactType. A new impact type must be added to both
     * switches, or it shows a real image with the name "Unknown", or the reverse.
     */
    public static String displayNameForImpactType(String impactType) {
        if (impactType != null) {
            switch (impactType.toLowerCase(Locale.op_Implicit(Locale.getCurrent()))) {
            case "earthquake" :
                return "Earthquake";
            case "precipitation" :
            case "rainfall" :
                return "Rainfall";
            case "rough seas" :
            case "roughseas" :
                return "Rough Seas";
            case "lightning" :
                return "Lightning";
            case "tsunami" :
                return "Tsunami";
            case "excessive heat" :
            case "excessiveheat" :
                return "Excessive Heat";
            case "storm winds":
            case "stormwinds" :
                return "Storm Winds";
            case "funnel clouds" :
            case "funnelclouds" :
                return "Funnel Clouds";
            case "sunburn" :
                return "Sunburn";
            }
        }
        return "Unknown";
    }

    /**
     * A single monitor guards both the cache and the temp folder pairs, so a first-time resolve of
     * one folder briefly blocks a resolve or set of the other.
     */
    static protected final Object lockStatic = new Object();

    /**
     * Same double-checked scheme as getcachesFolder, resolved through TempFolderProvider and
     * tempDirPath, which likewise need context.
     */
    static String gettempFolder() {
        if (!tempFolderInitialized) {
            synchronized (DataAccess.lockStatic) {
            if (!tempFolderInitialized) {
                tempFolder = new TempFolderProvider().Invoke();
                tempFolderInitialized = true;
            }
            }
        }
        return tempFolder;
    }
    /**
     * Null is rejected. Once this has run, gettempFolder returns the given value and never calls
     * the provider.
     */
    static void settempFolder(String value) {
        if (value == null) {
            throw new IllegalArgumentException("value");
        }
        synchronized (DataAccess.lockStatic) {
        tempFolder = value;
        tempFolderInitialized = true;
        }
    }

    /**
     * Input is always Celsius. With the imperial setting, 20 becomes 68, otherwise 20 is returned
     * unchanged.
     */
    public static double temperatureInLocalUnit(double celsius) {
        return useCelsius() ? celsius : celsiusToFahrenheit(celsius);
    }

    /**
     * Inverse of temperatureInLocalUnit: with the imperial setting, 68 becomes 20 Celsius.
     */
    public static double localUnitToCelsius(double value) {
        return useCelsius() ? value : fahrenheitToCelsius(value);
    }

    /**
     * Treats value as being in the local unit: with metric, 25 becomes 77, and with imperial it is
     * returned as is.
     */
    public static double localUnitToFahrenheit(double value) {
        return useCelsius() ? celsiusToFahrenheit(value) : value;
    }

    /**
     * Example: 10 m times 3.28084 gives 32.8084 ft.
     */
    public static double metersToFeet(double meters) {
        return meters * 3.28084;
    }

    /**
     * Example: 100 km/h gives 53.9957 knots.
     */
    public static double kmhToKnots(double kmh) {
        return kmh * 0.539957;
    }

    /**
     * Example: 10 km gives 6.21371 miles; formatSpeed also uses it to turn km/h into mph.
     */
    public static double kmToMiles(double km) {
        return km * 0.621371;
    }

    /**
     * Example: 212 gives (212 - 32) / 1.8 = 100.
     */
    public static double fahrenheitToCelsius(double fahrenheit) {
        return (fahrenheit - 32) / 1.8;
    }

    /**
     * Example: 37 gives 37 * 1.8 + 32 = 98.6.
     */
    public static double celsiusToFahrenheit(double celsius) {
        return (celsius * 1.8) + 32;
    }

    /**
     * Only the exact stored value "24h" selects 24-hour time. A missing setting reads as "not set"
     * and gives 12-hour output.
     */
    public static boolean use24HourTime() {
        return "24h".equals(PreferenceManager.getDefaultSharedPreferences(context).getString("pref_timeformat", "not set"));
    }

    /**
     * There is no separate temperature setting: Celsius follows the metric or imperial choice.
     */
    public static boolean useCelsius() {
        return useMetric();
    }

    /**
     * Defaults to false when unset. formatSpeed checks it before the unit system, so knots win
     * over km/h and mph.
     */
    public static boolean useKnots() {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_show_knots", false);
    }

    /**
     * Any stored value other than "imperial", including a missing one (default "metric"), counts
     * as metric.
     */
    public static boolean useMetric() {
        return !"imperial".equals(PreferenceManager.getDefaultSharedPreferences(context).getString("pref_units", "metric"));
    }

    /**
     * dist is in kilometres. Metric prints it unchanged with " km", while imperial converts first,
     * so 5 km becomes 3.106855 before formatting. decimals is narrowed to int for
     * Convert.ToString. Null gives an empty string.
     */
    public static String formatDistance____digits__includeUnit(Double dist, long decimals, boolean includeUnit) {
        if (dist != null) {
            if (useMetric()) {
                String unit = "";
                if (includeUnit) {
                    unit = " km";
                }
                return Convert.ToString(dist, (int) decimals, 0, null) + unit;
            } else {
                String unit = "";
                if (includeUnit) {
                    unit = " miles";
                }
                return Convert.ToString(kmToMiles(dist), (int) decimals, 0, null) + unit;
            }
        } else {
            return "";
        }
    }

    /**
     * dist is in metres, shown as metres or converted to feet. Null gives an empty string.
     */
    public static String formatShortDistance____digits__includeUnit(Double dist, long decimals, boolean includeUnit) {
        if (dist != null) {
            if (useMetric()) {
                String unit = "";
                if (includeUnit) {
                    unit = " m";
                }
                return Convert.ToString(dist, (int) decimals, 0, null) + unit;
            } else {
                // Feet get one digit fewer than requested, floored at zero: decimals 2 gives 1,
                // and 0 stays 0. For example, 1.5 m becomes 4.92126 ft, formatted with decimals -
                // 1 digits.
                long feetDecimals = decimals;
                if (feetDecimals > 0) {
                    feetDecimals = decimals - 1;
                }
                String unit = "";
                if (includeUnit) {
                    unit = " ft";
                }
                return Convert.ToString(metersToFeet(dist), (int) feetDecimals, 0, null) + unit;
            }
        } else {
            return "";
        }
    }

    /**
     * temperature is Celsius. The Celsius branch honours decimals, the Fahrenheit branch ignores
     * it, and null gives "N/A" rather than the empty string the distance helpers return.
     */
    public static String formatTemperature____digits__includeUnit(Double temperature, long decimals, boolean includeUnit) {
        if (temperature != null) {
            if (useCelsius()) {
                String unit = "";
                if (includeUnit) {
                    unit = "\u00B0C";
                }
                return Convert.ToString(temperature, (int) decimals, 0, null) + unit;
            } else {
                // The cast to long truncates toward zero: 21.5 C is 70.7 F and shows as "70°F".
                String unit = "";
                if (includeUnit) {
                    unit = "\u00B0F";
                }
                // Fahrenheit is shown as a whole number
                return Convert.ToString((long) celsiusToFahrenheit(temperature), 10) + unit;
            }
        } else {
            return "N/A";
        }

    }

    /**
     * Returns the same suffix formatTemperature appends, chosen by the same setting.
     */
    static String getlocalTemperatureUnit() {
        return useCelsius() ? "\u00B0C" : "\u00B0F";
    }

    /**
     * Expects "H:M" text. Without a colon the result is "N/A", and null throws
     * IllegalArgumentException.
     */
    public static String formatTime____useAmPmIfNeeded(String time, boolean useAMPMifNeeded) {
        if (time == null) {
            throw new IllegalArgumentException("time");
        }
        // Only the first colon splits, so for "7:05:30" the minute part is "05:30".
        int offset = time.indexOf(":");
        long hours;
        if (offset > -1) {

            hours = Convert.ToInt32(MitaNex.Elements.RTL.String.Trim__$mapped__(time.substring(0, offset),
                    MitaNex.Elements.RTL.String.WhiteSpaceCharacters));
            String minuteStr = MitaNex.Elements.RTL.String.Trim__$mapped__(time.substring(offset + 1),
                    MitaNex.Elements.RTL.String.WhiteSpaceCharacters);
            int minutes = Convert.ToInt32(minuteStr);
             // Re-pads minutes to two digits: "7:5" and "7:05" both give "05".
             if (minutes > 9) {
                 minuteStr = Integer.toString(minutes);
             } else {
                 minuteStr = "0" + Integer.toString(minutes);
             }
            // 12-hour examples: "13:45" becomes "1:45 pm", "12:15" becomes "12:15 pm", and "0:30"
            // becomes "12:30 am". The suffix appears only when useAMPMifNeeded is true. The
            // 24-hour branch leaves hours unpadded, for example "7:05".
            if (!use24HourTime()) {
                if (hours >= 12) {
                    return String.format("%d:%s", (hours > 12 ? hours - 12 : hours), minuteStr) + (useAMPMifNeeded ? " pm" : "");
                } else {
                    return String.format("%d:%s", (hours == 0 ? 12 : hours), minuteStr) + (useAMPMifNeeded ? " am" : "");
                }
            } else {
                return String.format("%d:%s", (hours), minuteStr);
            }
        } else {
            return "N/A";
        }
    }

    /**
     * Compares the short-date strings of date and of the current UTC time. On a match it prints
     * the device-local time plus " today", otherwise the time plus " on " and the pretty date.
     * Null gives "[no date]".
     */
    public static String formatDateString__date(Calendar date) {
        if (date != null) {
            if (DateTime.ToShortDateString__$mapped__(date, null).equals(DateTime.ToShortDateString__$mapped__(DateTime.getUtcNow(), null))) {
                return formatTime____regionLocal(date, false) + " today";
            } else {
                return formatTime____regionLocal(date, false) + " on " + formatDate____regionLocal(date, false);
            }
        } else {
            return "[no date]";
        }
    }

    /**
     * Null returns "[no date]" alone, without the "Last updated" prefix.
     */
    public static String formatLastUpdatedString__date(Calendar date) {
        if (date != null) {
            return "Last updated " + formatDateString__date(date);
        } else {
            return "[no date]";
        }
    }

    /**
     * regionLocal picks the region's time zone from RegionMetaData; otherwise the device's local
     * zone is used. Null throws IllegalArgumentException.
     */
    public static String formatDate____regionLocal(Calendar date, boolean regionLocal) {
        if (date == null) {
            throw new IllegalArgumentException("date");
        }
        TimeZone timeZone = regionLocal ? RegionMetaData.getregionTimeZone() : MitaNex.Elements.RTL.TimeZone.getLocal();
        return DateTime.ToShortPrettyDateString__$mapped__(date, timeZone);
    }

    /**
     * Same time-zone choice as formatDate____regionLocal, but it formats only the short time.
     */
    public static String formatTime____regionLocal(Calendar date, boolean regionLocal) {
        if (date == null) {
            throw new IllegalArgumentException("date");
        }
        TimeZone timeZone = regionLocal ? RegionMetaData.getregionTimeZone() : MitaNex.Elements.RTL.TimeZone.getLocal();
        return DateTime.ToShortTimeString__$mapped__(date, timeZone);
    }

    /**
     * Both sides are formatted in the same zone and compared as strings. A date formatted like
     * today gives "Today", like now minus one day gives "Yesterday", and anything else returns the
     * formatted date itself.
     */
    public static String formatRelativeDate____regionLocal(Calendar date, boolean regionLocal) {
        if (date == null) {
            throw new IllegalArgumentException("date");
        }
        String todayMachine = formatDate____regionLocal(DateTime.getUtcNow(), regionLocal);
        String dateMachine = formatDate____regionLocal(date, regionLocal);

        if (dateMachine.equals(todayMachine)) {
            return "Today";
        } else {
            String yesterdayMachine = formatDate____regionLocal(DateTime.AddDays__$mapped__(DateTime.getUtcNow(), -1), regionLocal);
            if (dateMachine.equals(yesterdayMachine)) {
                return "Yesterday";
            } else {
                return dateMachine;
            }
        }
    }

    /**
     * speed is in km/h. Knots are checked first, then metric, and imperial converts to mph: 20
     * km/h becomes 10.79914 knots or 12.42742 mph before formatting.
     */
    public static String formatSpeed____digits__includeUnit(Double speed, long decimals, boolean includeUnit) {
        // speeds of 0.1 or less are shown as empty
        if (speed != null && !(speed <= 0.1)) {
           if (useKnots()) {
               String unit;
               if (includeUnit) {
                   unit = " knots";
               } else {
                   unit = "";
               }
               return Convert.ToString(kmhToKnots(speed), (int) decimals, 0, null) + unit;
           } else if (useMetric()) {
               String unit;
               if (includeUnit) {
                   unit = " km/h";
               } else {
                   unit = "";
               }
               return Convert.ToString(speed, (int) decimals, 0, null) + unit;
           } else {
               String unit;
               if (includeUnit) {
                   unit = " mph";
               } else {
                   unit = "";
               }
               return Convert.ToString(kmToMiles(speed), (int) decimals, 0, null) + unit;
          }
        } else {
            return "";
        }
    }

    /**
     * Bands: 1-2 Low, 3-5 Moderate, 6-7 High, 8-10 Very High, 11 and up Extreme. Zero or negative
     * gives "No Danger".
     */
    public static String shortTextForUvIndex(long index) {
        if (index > 0) {
            if (1 == index || 2 == index) {
                return "Low Danger";
            } else if (index >= 3 & index <= 5) {
                return "Moderate Danger";
            } else if (6 == index || 7 == index) {
                return "High Danger";
            } else if (index >= 8 & index <= 10) {
                return "Very High Danger";
            } else if (index >= 11) {
                return "Extreme Danger";
            } else {
                return "N/A";
            }
        } else {
            return "No Danger";
        }
    }

    /**
     * Uses the same bands as shortTextForUvIndex: green, yellow, orange, red and purple, with
     * white for zero or below. Keep both methods in step.
     */
    public static long backgroundColorForUvIndex(long index) {
        if (index > 0) {
            if (1 == index || 2 == index) {
                return __$Extension$Color.getgreen();
            } else if (index >= 3 & index <= 5) {
                return __$Extension$Color.getyellow();
            } else if (6 == index || 7 == index) {
                return __$Extension$Color.getorange();
            } else if (index >= 8 & index <= 10) {
                return __$Extension$Color.getred();
            } else if (index >= 11) {
                return __$Extension$Color.getpurple();
            } else {
                return __$Extension$Color.getblack();
            }
        } else {
            return __$Extension$Color.getwhite();
        }
    }

    /**
     * Takes a band number from rangeForAirQualityIndex, not a raw index. Bands outside 0-5 give an
     * empty string.
     */
    public static String rangeTextForAirQualityIndexRange(long index) {
        switch ((int) index) {
        case 0 :
            return "0 - 50";
        case 1 :
            return "51- 100";
        case 2 :
            return "101 - 150";
        case 3 :
            return "151 - 200";
        case 4 :
            return "201 - 300";
        case 5 :
            return "300+";
        default:
            return "";
        }

    }

    /**
     * Band names use the same numbering as rangeTextForAirQualityIndexRange, and unknown bands
     * give an empty string.
     */
    public static String shortTextForAirQualityIndexRange(long index) {
        switch ((int) index) {
        case 0 :
            return "Good";
        case 1 :
            return "Moderate";
        case 2 :
            return "Unhealthy for Sensitive Groups";
        case 3 :
            return "Unhealthy";
        case 4 :
            return "Very Unhealthy";
        case 5 :
            return "Hazardous";
        default:
            return "";
        }
    }

    /**
     * Band colours run green, yellow, orange, red, purple and maroon for bands 0-5, with black for
     * anything else.
     */
    public static long backgroundColorForAirQualityIndexRange(long index) {
        switch ((int) index) {
        case 0 :
            return __$Extension$Color.getgreen();
        case 1 :
            return __$Extension$Color.getyellow();
        case 2 :
            return __$Extension$Color.getorange();
        case 3 :
            return __$Extension$Color.getred();
        case 4 :
            return __$Extension$Color.getpurple();
        case 5 :
            return __$Extension$Color.getmaroon();
        default:
            return __$Extension$Color.getblack();
        }
    }

    /**
     * Turns a raw index into a band from 0 to 5 for the three methods above. For example, 120
     * becomes band 2, shown as "101 - 150", "Unhealthy for Sensitive Groups" and orange. Negative
     * values also give band 0.
     */
    public static long rangeForAirQualityIndex(long index) {
        if (index >= 0 & index <= 50) {
            return 0;
        } else if (index >= 51 & index <= 100) {
            return 1;
        } else if (index >= 101 & index <= 150) {
            return 2;
        } else if (index >= 151 & index <= 200) {
            return 3;
        } else if (index >= 201 & index <= 300) {
            return 4;
        } else if (index >= 301) {
            return 5;
        } else {
            return 0;
        }
    }

    /**
     * Only "Sunny" is rewritten, to "Clear", and only when inspectCurrentDaytime is true and the
     * region is currently at night. RegionMetaData is not consulted otherwise. Null becomes "N/A",
     * and any other name passes through unchanged.
     */
    public static String nameForCondition____respectNightVsDay(String conditionName, boolean inspectCurrentDaytime) {
        boolean isNightNow = inspectCurrentDaytime ? RegionMetaData.getisCurrentlyAtNight() : false;
        if ("Sunny".equals(conditionName)) {
            if (isNightNow) {
                conditionName = "Clear";
            }
        } else if (conditionName == null) {
            conditionName = "N/A";
        }
        return conditionName;
    }

    /**
     * Maps the feed's warning colour code (red, orange, yellow, green, pink; any case) to its ARGB
     * colour. Null or unknown codes give the background colour.
     */
    public static long colorForWarning(String code) {
        // The root locale keeps lowercasing independent of the device language. A null code
        // becomes "", which matches no case.
        switch (code == null ? "" : code.toLowerCase(java.util.Locale.ROOT)) {
            case "red": return __$Extension$Color.getredWarning();
            case "orange": return __$Extension$Color.getorangeWarning();
            case "yellow": return __$Extension$Color.getyellowWarning();
            case "green": return __$Extension$Color.getgreenWarning();
            case "pink": return __$Extension$Color.getpinkWarning();
            default: return __$Extension$Color.getsystemBackground();
        }
    }

    public static void openLink(String url) {
        if (url == null) {
            throw new IllegalArgumentException("link");
        }
    }

    /**
     * Built-in default base prefix, which setcontext replaces with the stored setting when one
     * exists.
     */
    private static String urlPrefix = "https://feeds.example/data/curacao";
    /**
     * These three prefixes are built once when the class loads, so a later setURL_PREFIX does not
     * change them; setcontext sets all four from the setting "pref_url_prefix".
     */
    private static String urlPrefixImages = DataAccess.urlPrefix + "/images";
    private static String urlPrefixWeather = DataAccess.urlPrefix + "/weather";
    private static String urlPrefixReports = DataAccess.urlPrefix + "/reports";

    /**
     * The getters return whatever the setters last stored, with no rebuilding.
     */
    static String getURL_PREFIX() {
        return DataAccess.urlPrefix;
    }

    static String getURL_PREFIX_IMAGES() {
        return DataAccess.urlPrefixImages;
    }

    static String getURL_PREFIX_WEATHER() {
        return DataAccess.urlPrefixWeather;
    }

    static String getURL_PREFIX_REPORTS() {
        return DataAccess.urlPrefixReports;
    }

    /**
     * Changes only the base prefix. Callers that want the sub-prefixes to follow must set them
     * too, as setcontext does.
     */
    static void setURL_PREFIX(String value) {
        if (value == null) {
            throw new IllegalArgumentException("value");
        }
        urlPrefix = value;
    }

    static void setURL_PREFIX_IMAGES(String value) {
        if (value == null) {
            throw new IllegalArgumentException("value");
        }
        urlPrefixImages = value;
    }

    static void setURL_PREFIX_WEATHER(String value) {
        if (value == null) {
            throw new IllegalArgumentException("value");
        }
        urlPrefixWeather = value;
    }

    static void setURL_PREFIX_REPORTS(String value) {
        if (value == null) {
            throw new IllegalArgumentException("value");
        }
        urlPrefixReports = value;
    }

    /**
     * Only writes a formatted line through __Global.Log. Null names throw
     * IllegalArgumentException.
     */
    public static void logAnalyticsEvent(String name) {
        if (name == null) {
            throw new IllegalArgumentException("name");
        }
        MitaNex.Elements.RTL.__Global.Log(String.format("logAnalyticsEvent: %s", name));
    }

    /**
     * Polynomial in temperature T (Fahrenheit) and relative humidity R (percent), with nine
     * coefficient terms A to I. For example, T = 90 and R = 50 gives about 94.6 F.
     */
    public static double calculateHeatIndexF__temperature__humidity(double t, long r) {
        // temperature in Fahrenheit
        double A = -42.379;
        double B = 2.04901523;
        double C = 10.14333127;
        double D = -0.22475541;
        double E = -0.00683783;
        double F = -0.05481717;
        double G = 0.00122874;
        double H = 0.00085282;
        double I = -1.99e-06;
        double T = t;
        // Humidity arrives as a whole-number percent and is widened to double for the products
        // below.
        double R = (double) r;
        return A + (B * T) + (C * R) + (D * T * R) + (E * T * T) + (F * R * R) + (G * T * T * R) + (H * T * R * R) + (I * T * T * R * R);
    }
}
