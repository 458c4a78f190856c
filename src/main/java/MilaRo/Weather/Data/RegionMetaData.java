/*
 * Holds fixed geographic and text data for the Curaçao region, plus a few clock helpers that read
 * the region's time zone. The zone is resolved lazily from timeZoneName under lock, and the setter
 * can replace it. The day-of-week and hour/minute helpers build a Calendar in that zone, falling
 * back to the zone from getLocal when it resolves to null. Coordinate getters pair latitude and
 * longitude constants into LatLng values, and the map region getters combine the map center with a
 * span, while findRegion scans the regions array for the first region that accepts a point.
 */
package MilaRo.Weather.Data;

import MitaNex.Elements.System.Tuple2;

import Swift.Array;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.TimeZone;

public class RegionMetaData {
    protected RegionMetaData() {
    }

    /**
     * Guards the lazy lookup so getTimeZoneByName runs at most once, and not at all if the setter
     * runs first. A null lookup result still counts as initialized, so a failed lookup is not
     * retried.
     */
    private static boolean regionTimeZoneInitialized = false;

    private static TimeZone regionTimeZone;

    /**
     * Resolves the zone from timeZoneName on the first call while holding lock, and later calls
     * return the cached value. That value may be null, and the clock helpers below substitute the
     * local zone in that case.
     */
    static TimeZone getregionTimeZone() {
        synchronized(lock) {
            if (!regionTimeZoneInitialized) {
                regionTimeZone = MitaNex.Elements.RTL.TimeZone.getTimeZoneByName(timeZoneName);
                regionTimeZoneInitialized = true;
            }
        }
        return regionTimeZone;
    }

    /**
     * Replaces the zone and marks it initialized, so later getter calls keep this value instead of
     * looking up timeZoneName. Passing null makes the clock helpers fall back to the local zone.
     */
    static void setregionTimeZone(TimeZone value) {
        synchronized(lock) {
            regionTimeZone = value;
            regionTimeZoneInitialized = true;
        }
    }

    /**
     * Shared monitor for the two time-zone fields; the getter and setter both hold it while
     * writing them.
     */
    protected static final Object lock = new Object();

    static long currentLocalDayOfWeek() {
        // The getter is called twice, once for the null test and once for the value. DAY_OF_WEEK
        // runs from 1 for Sunday to 7 for Saturday, the numbering dayOfWeekString expects.
        var calendar = java.util.Calendar.getInstance((null != getregionTimeZone() ? getregionTimeZone() : MitaNex.Elements.RTL.TimeZone.getLocal()));
        return (long) calendar.get(java.util.Calendar.DAY_OF_WEEK);
    }

    static Tuple2<Long,Long> currentLocalTime() {
        // Item1 is HOUR_OF_DAY (0 to 23) and item2 is MINUTE, both taken from the same Calendar
        // instant so they stay consistent.
        var calendar = java.util.Calendar.getInstance((null != getregionTimeZone() ? getregionTimeZone() : MitaNex.Elements.RTL.TimeZone.getLocal()));
        return new Tuple2<Long,Long>((long) calendar.get(java.util.Calendar.HOUR_OF_DAY), (long) calendar.get(java.util.Calendar.MINUTE));
    }

    /**
     * Maps Calendar day numbers to English names; any value outside 1 to 7 yields an empty string
     * rather than an error.
     */
    private static String dayOfWeekString(long day) {
        switch ((int) day) {
            case 1:
                return "Sunday";
            case 2:
                return "Monday";
            case 3:
                return "Tuesday";
            case 4:
                return "Wednesday";
            case 5:
                return "Thursday";
            case 6:
                return "Friday";
            case 7:
                return "Saturday";
            default:
                return "";
        }
    }

    /**
     * True only when the current local time is strictly after hour:minute. For 14:30 it is false
     * at 13:59 and at 14:30, and true at 14:31 and at 15:00. A null time would be treated as
     * 00:00.
     */
    static boolean timeHasPassed(int hour, int minute) {
        var time = currentLocalTime();
        var hours = (null == time ? 0 : time.getItem1());
        var minutes = (null == time ? 0 : time.getItem2());
        return ((hours) > (hour)) || (((hours) == (hour)) && ((minutes) > (minute)));
    }

    // Night is from 20:00 until 05:59 local time.
    public static boolean getisCurrentlyAtNight() {
        // Only the hour is read, so minutes never change the result: 05:59 has hour 5 and counts
        // as night, while 06:00 has hour 6 and does not.
        var time = currentLocalTime();
        long hours = (null == time ? 0 : time.getItem1());
        return hours <= 5 || hours >= 20;
    }

    /**
     * Compares against the four region bound constants with strict comparisons, so a point exactly
     * on an edge is outside. For example, latitude 12.01312 fails even with a valid longitude.
     * Only these constants are consulted, not the regions array.
     */
    static boolean isInRegion__latitude__longitude(double latitude, double longitude) {
        return !(((latitude) <= (regionMinLatitudeDelta))) && !(((latitude) >= (regionMaxLatitudeDelta))) && !(((longitude) <= (regionMinLongitudeDelta))) && !(((longitude) >= (regionMaxLongitudeDelta)));
    }

    public static String gettodayDayOfWeek() {
        return dayOfWeekString(currentLocalDayOfWeek());
    }

    /**
     * Adds one to today's Calendar day and wraps 8 back to 1, so on Saturday (7) the result is
     * Sunday.
     */
    public static String gettomorrowDayOfWeek() {
        long tomorrow = currentLocalDayOfWeek() + 1;
        if (!(((tomorrow) <= (7)))) {
            tomorrow = (long) 1;
        }
        return dayOfWeekString(tomorrow);
    }

    /**
     * Candidate regions for findRegion, searched in this order. The Curaçao entry repeats the
     * region bound constants below, and Klein Curaçao passes null as its last argument.
     */
    static final Array<Region> regions = new Array<Region>(new Region[]{new Region("Curaçao", 12.01312, 12.403915, -69.17922, -68.71937, "🇨🇼"), new Region("Klein Curaçao", 11.963876, 12.004118, -68.657659, -68.630205, null), new Region("Aruba", 12.385216, 12.652451, -70.086015, -69.847714, "🇦🇼"), new Region("Bonaire", 11.992829, 12.321576, -68.426851, -68.182657, "🇧🇶")});

    /**
     * Returns the first region in array order whose own check accepts the point, or null when none
     * does. Callers must handle null for locations outside every entry.
     */
    public static Region findRegion__latitude__longitude(double latitude, double longitude) {
        for (Region r : regions) {
            if (r.isInRegion__latitude__longitude(latitude, longitude)) return r;
        }
        return null;
    }

    public static final String regionFolder = "curacao";

    public static final String regionName = "Curaçao";

    public static final String inOrOnRegionString = "on Curaçao";

    public static final String timeZoneName = "America/Curacao";

    public static final String aqiDescription = "The air quality index (AQI) is used by government agencies to communicate to the public how polluted the air currently is or how polluted it is forecast to become. Public health risks increase as the AQI rises.";

    public static final String urlAirQualityWikipedia = "https://en.wikipedia.org/wiki/Air_quality_index";

    public static final String uvIndexDescription = "The UV Index is a linear scale, with higher values representing a greater risk of sunburn (which is correlated with other health risks) due to UV exposure. An index of 0 corresponds to zero UV radiation, as is essentially the case at night. An index of 10 corresponds roughly to midday summer sunlight with a clear sky when the UV Index was originally designed.";

    public static final String urlUVIndexWikipedia = "https://en.wikipedia.org/wiki/Ultraviolet_index";

    public static final String heatIndexDescription = "The heat index combines air temperature and relative humidity, in shaded areas, as an attempt to determine the human-perceived equivalent temperature, as how hot it would feel if the humidity were some other value in the shade.";

    public static final String heatIndexTemperatureMessage1 = "Caution: fatigue is possible with prolonged exposure and activity. Continuing activity could result in heat cramps.";

    public static final String heatIndexTemperatureMessage2 = "Extreme caution: heat cramps and heat exhaustion are possible. Continuing activity could result in heat stroke.";

    public static final String heatIndexTemperatureMessage3 = "Danger: heat cramps and heat exhaustion are likely; heat stroke is probable with continued activity.";

    public static final String heatIndexTemperatureMessage4 = "Extreme danger: heat stroke is imminent.";

    /**
     * Built on each call so the sunshine offset follows the current unit setting: 8°C when
     * DataAccess.useMetric() is true, 14°F otherwise.
     */
    public static String getheatIndexMessage2() { return String.format("Please note: Exposure to full sunshine can increase heat index values by up to %s", (DataAccess.useMetric()) ? ("8°C") : ("14°F")); }

    public static final String urlHeatIndexWikipedia = "https://en.wikipedia.org/wiki/Heat_index";

    public static final String rainForecastDescription = "Rain prediction is done on device, based on a recent radar image of current rain patterns and projection of how the current wind speed affects them.\n\nYour location data will never leave your device.";

    public static final double regionMaxLatitudeDelta = 12.403915;

    public static final double regionMinLatitudeDelta = 12.01312;

    public static final double regionMaxLongitudeDelta = -68.71937;

    public static final double regionMinLongitudeDelta = -69.17922;

    public static final double mapCenterLatitude = 12.18688;

    /**
     * This getter and the two below all pair mapCenterLatitude with mapCenterLongitude and return
     * the same coordinate.
     */
    static LatLng getmapCenterCoordinate() {
        return __$Extension$MapCoordinate.$New__withLatitude__longitude(mapCenterLatitude, mapCenterLongitude);
    }

    public static LatLng getmapCenterCoordinates() {
        return __$Extension$MapCoordinate.$New__withLatitude__longitude(mapCenterLatitude, mapCenterLongitude);
    }

    public static final double mapCenterLongitude = -68.951249;

    public static LatLng getmapCenterLocation() {
        return __$Extension$MapCoordinate.$New__withLatitude__longitude(mapCenterLatitude, mapCenterLongitude);
    }

    public static final double detailMapLatitudeDelta = 0.005;

    public static final double detailMapLongitudeDelta = 0.005;

    public static final double smallMapLatitudeDelta = 0.25;

    public static final double smallMapLongitudeDelta = 0.25;

    /**
     * Centers on the map center with a 0.25 by 0.25 span; getlargeMapRegion does the same with a
     * 0.45 by 0.5 span.
     */
    public static LatLngBounds getsmallMapRegion() {
        return __$Extension$MapCoordinateRegion.$New__withCenter__span(getmapCenterCoordinates(), new MapCoordinateSpan(smallMapLatitudeDelta, smallMapLongitudeDelta));
    }

    public static final double largeMapLatitudeDelta = 0.45;

    public static final double largeMapLongitudeDelta = 0.5;

    public static LatLngBounds getlargeMapRegion() {
        return __$Extension$MapCoordinateRegion.$New__withCenter__span(getmapCenterCoordinates(), new MapCoordinateSpan(largeMapLatitudeDelta, largeMapLongitudeDelta));
    }

    public static final double radarScale = 1.44;

    public static final double radarScaleLarge = 4.199999999999999;

    public static final double radarCenterLatitude = 12.178351;

    public static LatLng getradarCenterCoordinate() {
        return __$Extension$MapCoordinate.$New__withLatitude__longitude(radarCenterLatitude, radarCenterLongitude);
    }

    public static final double radarCenterLongitude = -68.94937;

    /**
     * Each radar edge is the radar center offset by radarScale. North is 12.178351 + 1.44 =
     * 13.618351 and south is 12.178351 − 1.44 = 10.738351. West is −68.94937 − 1.44 = −70.38937
     * and east is −68.94937 + 1.44 = −67.50937.
     */
    public static final double radarNorthernMostLatitude = 13.618350999999999;

    public static LatLng getradarNorthWesternCoordinate() {
        return __$Extension$MapCoordinate.$New__withLatitude__longitude(radarNorthernMostLatitude, radarWesternMostLongitude);
    }

    public static LatLng getradarNorthEasternCoordinate() {
        return __$Extension$MapCoordinate.$New__withLatitude__longitude(radarNorthernMostLatitude, radarEasternMostLongitude);
    }

    public static final double radarWesternMostLongitude = -70.38937;

    public static final double radarEasternMostLongitude = -67.50937;

    public static final double radarSouthernMostLatitude = 10.738351;

    public static LatLng getradarSouthWesternCoordinate() {
        return __$Extension$MapCoordinate.$New__withLatitude__longitude(radarSouthernMostLatitude, radarWesternMostLongitude);
    }

    public static LatLng getradarSouthEasternCoordinate() {
        return __$Extension$MapCoordinate.$New__withLatitude__longitude(radarSouthernMostLatitude, radarEasternMostLongitude);
    }

    public static final long radarWidthInMeters = 325000;

    /**
     * The large radar box offsets the same center by radarScaleLarge. North is 12.178351 + 4.2 =
     * 16.378351 and south is 12.178351 − 4.2 = 7.978351. West is −68.94937 − 4.2 = −73.14937 and
     * east is −68.94937 + 4.2 = −64.74937.
     */
    public static final double radarNorthernMostLatitudeLarge = 16.378351;

    public static LatLng getradarNorthWesternCoordinateLarge() {
        return __$Extension$MapCoordinate.$New__withLatitude__longitude(radarNorthernMostLatitudeLarge, radarWesternMostLongitudeLarge);
    }

    public static LatLng getradarNorthEasternCoordinateLarge() {
        return __$Extension$MapCoordinate.$New__withLatitude__longitude(radarNorthernMostLatitudeLarge, radarEasternMostLongitudeLarge);
    }

    public static final double radarWesternMostLongitudeLarge = -73.14937;

    public static final double radarEasternMostLongitudeLarge = -64.74937;

    public static final double radarSouthernMostLatitudeLarge = 7.978351;

    public static LatLng getradarSouthWesternCoordinateLarge() {
        return __$Extension$MapCoordinate.$New__withLatitude__longitude(radarSouthernMostLatitudeLarge, radarWesternMostLongitudeLarge);
    }

    public static LatLng getradarSouthEasternCoordinateLarge() {
        return __$Extension$MapCoordinate.$New__withLatitude__longitude(radarSouthernMostLatitudeLarge, radarEasternMostLongitudeLarge);
    }

    public static final long radarWidthInMetersCaribbean = 5000000;

    public static LatLng getradarCenterCoordinateCarribean() {
        return __$Extension$MapCoordinate.$New__withLatitude__longitude(radarCenterLatitudeCaribbean, radarCenterLongitudeCaribbean);
    }

    /**
     * The Caribbean center is the midpoint of its edges: (27 + 1.5) / 2 = 14.25 and (−93 + −48) /
     * 2 = −70.5.
     */
    public static final double radarCenterLatitudeCaribbean = 14.25;

    public static final double radarCenterLongitudeCaribbean = -70.5;

    public static final double radarNorthernMostLatitudeCaribbean = 27;

    public static LatLng getradarNorthWesternCoordinateCaribbean() {
        return __$Extension$MapCoordinate.$New__withLatitude__longitude(radarNorthernMostLatitudeCaribbean, radarWesternMostLongitudeCaribbean);
    }

    public static LatLng getradarNorthEasternCoordinateCaribbean() {
        return __$Extension$MapCoordinate.$New__withLatitude__longitude(radarNorthernMostLatitudeCaribbean, radarEasternMostLongitudeCaribbean);
    }

    public static final double radarWesternMostLongitudeCaribbean = -93;

    public static final double radarEasternMostLongitudeCaribbean = -48;

    public static final double radarSouthernMostLatitudeCaribbean = 1.5;

    public static LatLng getradarSouthWesternCoordinateCaribbean() {
        return __$Extension$MapCoordinate.$New__withLatitude__longitude(radarSouthernMostLatitudeCaribbean, radarWesternMostLongitudeCaribbean);
    }

    public static LatLng getradarSouthEasternCoordinateCaribbean() {
        return __$Extension$MapCoordinate.$New__withLatitude__longitude(radarSouthernMostLatitudeCaribbean, radarEasternMostLongitudeCaribbean);
    }

    public static final double radarHeightInMetersCaribbean = 2840909.090909091;

    /**
     * The satellite center is likewise the midpoint of its edges: (52.5 + −6.25) / 2 = 23.125 and
     * (−102.25 + −15) / 2 = −58.625.
     */
    public static final double satelliteCenterLatitude = 23.125;

    public static final double satelliteCenterLongitude = -58.625;

    public static LatLng getsatelliteCenterCoordinate() {
        return __$Extension$MapCoordinate.$New__withLatitude__longitude(satelliteCenterLatitude, satelliteCenterLongitude);
    }

    public static final double satelliteNorthernMostLatitude = 52.5;

    public static LatLng getsatelliteNorthWesternCoordinate() {
        return __$Extension$MapCoordinate.$New__withLatitude__longitude(satelliteNorthernMostLatitude, satelliteWesternMostLongitude);
    }

    public static LatLng getsatelliteNorthEasternCoordinate() {
        return __$Extension$MapCoordinate.$New__withLatitude__longitude(satelliteNorthernMostLatitude, satelliteEasternMostLongitude);
    }

    public static final double satelliteWesternMostLongitude = -102.25;

    public static final double satelliteEasternMostLongitude = -15.0;

    public static final double satelliteSouthernMostLatitude = -6.25;

    public static LatLng getsatelliteSouthWesternCoordinate() {
        return __$Extension$MapCoordinate.$New__withLatitude__longitude(satelliteSouthernMostLatitude, satelliteWesternMostLongitude);
    }

    public static LatLng getsatelliteSouthEasternCoordinate() {
        return __$Extension$MapCoordinate.$New__withLatitude__longitude(satelliteSouthernMostLatitude, satelliteEasternMostLongitude);
    }

    /**
     * The standard overlay edges are its center offset by the two scale constants. Latitude 12.968
     * ± 8 gives 20.968 and 4.968, and longitude −69.8 ± 14.2222 gives −55.5778 and −84.0222.
     */
    public static final double standardOverlayNorthernMostLatitude = 20.968;

    public static LatLng getstandardOverlayNorthWesternCoordinate() {
        return __$Extension$MapCoordinate.$New__withLatitude__longitude(standardOverlayNorthernMostLatitude, standardOverlayWesternMostLongitude);
    }

    public static LatLng getstandardOverlayNorthEasternCoordinate() {
        return __$Extension$MapCoordinate.$New__withLatitude__longitude(standardOverlayNorthernMostLatitude, standardOverlayEasternMostLongitude);
    }

    public static final double standardOverlayWesternMostLongitude = -84.02222222222221;

    public static final double standardOverlayEasternMostLongitude = -55.577777777777776;

    public static final double standardOverlaySouthernMostLatitude = 4.968;

    public static LatLng getstandardOverlaySouthWesternCoordinate() {
        return __$Extension$MapCoordinate.$New__withLatitude__longitude(standardOverlaySouthernMostLatitude, standardOverlayWesternMostLongitude);
    }

    public static LatLng getstandardOverlaySouthEasternCoordinate() {
        return __$Extension$MapCoordinate.$New__withLatitude__longitude(standardOverlaySouthernMostLatitude, standardOverlayEasternMostLongitude);
    }

    public static final double standardOverlayCenterLatitude = 12.968;

    public static LatLng getstandardOverlayCenterCoordinate() {
        return __$Extension$MapCoordinate.$New__withLatitude__longitude(standardOverlayCenterLatitude, standardOverlayCenterLongitude);
    }

    public static final double standardOverlayCenterLongitude = -69.8;

    public static final double standardOverlayScaleLat = 8;

    /**
     * Equals standardOverlayScaleLat times 16/9: 8 × 16 / 9 = 14.2222, which sets the overlay's
     * east and west edges.
     */
    public static final double standardOverlayScaleLong = 14.222222222222221;

    public static final long standardOverlayWidthInMeters = 3000000;

}
