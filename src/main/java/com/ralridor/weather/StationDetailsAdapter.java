/*
 * Builds the detail rows for one weather station, one row per name in the list passed to the base
 * adapter. getView__name maps each name to a row filled from the station data, most of them as
 * StandardListItem rows from a shared helper. A missing reading shows "N/A", and the "updated" row
 * reads the global summary instead of the station. Any name not in the switch throws.
 */
package com.ralridor.weather;

import MitaNex.Elements.RTL.Convert;

import Swift.Array;

import MilaRo.Weather.Data.DataAccess;
import MilaRo.Weather.Data.ImageManager;
import MilaRo.Weather.Data.WeatherData;
import MilaRo.Weather.Data.WeatherDataManager;
import MilaRo.Weather.Data.WeatherStationData;

public class StationDetailsAdapter extends BaseListAdapter {
    /**
     * Java requires the super call first, so the context and data checks run only after the base
     * adapter has been given a clone of views.
     */
    public StationDetailsAdapter(android.content.Context context, Array<String> views, WeatherStationData data) {
        super(context, ((views != null) ? (Array<java.lang.String>)views.clone() : views));
        if(context == null)
            throw new IllegalArgumentException("context");
        else if(data == null)
            throw new IllegalArgumentException("data");
        this.data = data;
    }
    private final WeatherStationData data;
    private WeatherStationData getdata() {
        return this.data;
    }
    /**
     * A null name throws IllegalArgumentException; any name the switch does not list reaches the
     * throw at the end of the method.
     */
    @Override
    public android.view.View getView__name(String name) {
        if(name == null)
            throw new IllegalArgumentException("name");
        if(name == null)
            throw rethrow(new java.lang.Exception(java.lang.String.format("unexpected view: '%s'", name)));
        switch (name) {
            case "banner": {
                return __$Extension$ArrayAdapter.getMapCellView__$mapped__location__name(this, this.data.getlocation(), this.data.getName());
            }
            case "name": {
                // The header row shows temperature to 1 digit with its unit, and makes both texts
                // bold with the detail in the theme text colour.
                StandardListItem standardListItem = __$Extension$ArrayAdapter.getStandardListItem__$mapped__icon__text__detailText__withDisclosure(this, R.drawable._icon_location, this.data.getName(), DataAccess.formatTemperature____digits__includeUnit(this.data.getTemperature(), 1L, true), false);
                standardListItem.setDetailColor(getContext().getColor(R.color.theme_text));
                standardListItem.setDetailBold(true);
                standardListItem.setBold(true);
                return standardListItem.getview();
            }
            case "heatIndex": {
                return __$Extension$ArrayAdapter.getStandardListItem__$mapped__icon__text__detailText__withDisclosure(this, R.drawable._icon_thermometer, "Heat Index", DataAccess.formatTemperature____digits__includeUnit(this.data.getHeatIndex(), 1L, true), false).getview();
            }
            case "wind": {
                java.lang.String windText = this.data.getWindDisplayText();
                return __$Extension$ArrayAdapter.getStandardListItem__$mapped__icon__text__detailText__withDisclosure(this, ImageManager.iconForWindDirection(this.data.getWindDirectionText()), "Wind", windText, false).getview();
            }
            case "humidity": {
                // The (long) cast truncates toward zero, so a humidity of 64.8 gives "64%"; null
                // gives "N/A" and the 0 default is never shown.
                Double value = this.data.getHumidity();
                double humidity = value != null ? value.doubleValue() : 0;
                if(value != null) {
                    return __$Extension$ArrayAdapter.getStandardListItem__$mapped__icon__text__detailText__withDisclosure(this, R.drawable._icon_huimidity, "Humidity", java.lang.String.format("%d%%", java.lang.Long.valueOf(((long)humidity))), false).getview();
                } else {
                    return __$Extension$ArrayAdapter.getStandardListItem__$mapped__icon__text__detailText__withDisclosure(this, R.drawable._icon_huimidity, "Humidity", "N/A", false).getview();
                }
            }
            case "pressure": {
                // The pressure is formatted with Convert.ToString and given an " hPa" suffix; null
                // gives "N/A".
                Double value = this.data.getPressure();
                double barometricPressure = value != null ? value.doubleValue() : 0;
                if(value != null) {
                    return __$Extension$ArrayAdapter.getStandardListItem__$mapped__icon__text__detailText__withDisclosure(this, R.drawable._icon_pressure, "Pressure", java.lang.String.format("%s hPa", Convert.ToString(barometricPressure, 1, 0, null)), false).getview();
                } else {
                    return __$Extension$ArrayAdapter.getStandardListItem__$mapped__icon__text__detailText__withDisclosure(this, R.drawable._icon_pressure, "Pressure", "N/A", false).getview();
                }
            }
            case "rain": {
                java.lang.String rainText = this.data.getRainText();
                return __$Extension$ArrayAdapter.getStandardListItem__$mapped__icon__text__detailText__withDisclosure(this, R.drawable.umbrella, "Rain", rainText, false).getview();
            }
            case "updated": {
                // The last-updated time comes from the global summary, and null is passed when
                // there is no summary yet.
                WeatherData summary = WeatherDataManager.getsummary();
                return __$Extension$ArrayAdapter.getLastUpdatedView__$mapped__(this, summary != null ? summary.getLastUpdated() : null);
            }
        }
        // rethrow raises this checked Exception without a throws clause, so callers get it
        // unchecked.
        throw rethrow(new java.lang.Exception(java.lang.String.format("unexpected view: '%s'", name)));
    }
    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
