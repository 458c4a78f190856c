/*
 * Presents local stations and international locations in one list, with a "-" separator between
 * the two groups. buildViews flattens both arrays into one list of Object items when the adapter
 * is built, and getView chooses the row layout from each item's runtime type. Local stations get a
 * rain or wind icon and one-decimal temperatures, international ones a condition icon and
 * whole-degree temperatures.
 */
package com.ralridor.weather;

import MitaNex.Elements.Linq.Selector;
import MitaNex.Elements.Linq.__Extensions;

import Swift.Array;

import MilaRo.Weather.Data.DataAccess;
import MilaRo.Weather.Data.ImageManager;
import MilaRo.Weather.Data.InternationalWeatherData;
import MilaRo.Weather.Data.WeatherStationData;

public class StationsAdapter extends android.widget.ArrayAdapter<java.lang.Object> {
    /**
     * Local stations come first, then the separator, added only when there are local items and
     * global data is not null, then global entries. Example: 2 local and 3 global give 5 items
     * plus "-", 6 in all; 0 local and 3 global give 3 items with no separator.
     */
    private static java.util.ArrayList buildViews(Array<WeatherStationData> stationData, Array<InternationalWeatherData> globalData) {
        java.util.ArrayList items = new java.util.ArrayList();
        Array<WeatherStationData> stations = new Array();
        if(stationData != null) {
            stationData = ((stationData != null) ? (Array<MilaRo.Weather.Data.WeatherStationData>)stationData.clone() : stationData); if(stationData != null) stations = stationData;
        }
        if(stationData != null) {
            // The identity selector only widens each station to Object so both kinds share one
            // list.
            Iterable selected = __Extensions.Select((Iterable) stations, new Selector<WeatherStationData, Object>() {
                public Object Invoke(WeatherStationData station) {
                    return station;
                }
            });
            if(selected != null)
                items.addAll(__Extensions.ToList(selected));
        }
        Array<InternationalWeatherData> globalStations = new Array();
        if(globalData != null) {
            globalData = ((globalData != null) ? (Array<MilaRo.Weather.Data.InternationalWeatherData>)globalData.clone() : globalData); if(globalData != null) globalStations = globalData;
        }
        if(globalData != null)
        {
            // separator between local stations and international ones
            if(items.size() > 0)
                items.add("-");
            Iterable selected = __Extensions.Select((Iterable) globalStations, new Selector<InternationalWeatherData, Object>() {
                public Object Invoke(InternationalWeatherData globalStation) {
                    return globalStation;
                }
            });
            if(selected != null)
                items.addAll(__Extensions.ToList(selected));
        }
        return items;
    }
    /**
     * The item list is fixed at construction; showing new data needs a new adapter.
     */
    public StationsAdapter(android.content.Context context, int resource, Array<WeatherStationData> stationData, Array<InternationalWeatherData> globalData) {
        super(context, resource, buildViews(stationData, globalData));
    }
    public android.view.View getView(int position, android.view.View convertView, android.view.ViewGroup parent) {
        Object item = getItem(position);
        WeatherStationData data = item instanceof WeatherStationData ? (WeatherStationData)item : null;
        if(data != null) {
            // A station that had rain gets the umbrella icon; any other gets an icon from its wind
            // direction. Both show temperature to 1 digit in the theme text colour.
            if(data.gethadRain()) {
                StandardListItem standardListItem = __$Extension$ArrayAdapter.getStandardListItem__$mapped__icon__text__detailText__withDisclosure(this, R.drawable.umbrella, data.getName(), DataAccess.formatTemperature____digits__includeUnit(data.getTemperature(), 1L, true), false);
                standardListItem.setColor(getContext().getColor(R.color.theme_text));
                return standardListItem.getview();
            } else {
                StandardListItem standardListItem = __$Extension$ArrayAdapter.getStandardListItem__$mapped__icon__text__detailText__withDisclosure(this, ImageManager.iconForWindDirection(data.getWindDirectionText()), data.getName(), DataAccess.formatTemperature____digits__includeUnit(data.getTemperature(), 1L, true), false);
                standardListItem.setColor(getContext().getColor(R.color.theme_text));
                return standardListItem.getview();
            }
        }
        InternationalWeatherData globalData = item instanceof InternationalWeatherData ? (InternationalWeatherData)item : null;
        if(globalData != null) {
            // International rows use a condition icon without night or day variants and round
            // temperature to 0 digits.
            StandardListItem standardListItem = __$Extension$ArrayAdapter.getStandardListItem__$mapped__icon__text__detailText__withDisclosure(this, ImageManager.iconForCondition____respectNightVsDay__selected(globalData.getCondition(), false, false), globalData.getDisplayName(), DataAccess.formatTemperature____digits__includeUnit(globalData.getTemperature(), 0L, true), false);
            standardListItem.setColor(getContext().getColor(R.color.theme_text));
            return standardListItem.getview();
        } else {
            // Any item that is neither data type, here the "-" separator string, is drawn as a
            // plain text row.
            return __$Extension$ArrayAdapter.getTextView__$mapped____withDisclosure(this, "-", false);
        }
    }
}
