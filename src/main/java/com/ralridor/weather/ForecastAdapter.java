/*
 * Builds one row view per name for a forecast screen that shows the single day at index day. Each
 * getView__name call fetches the forecast from WeatherDataManager and takes a clone of its days.
 * Rows named "day0…" describe the selected day, while "day1" to "day4" rows read other days by the
 * digit in their name. Sunrise and sunset rows switch to past tense and gray once the time has
 * passed, but only for index 0 when the first day is today. With no forecast data, or for an
 * unknown name, an empty item is returned.
 */
package com.ralridor.weather;

import MitaNex.Elements.RTL.Convert;

import Swift.Array;

import MilaRo.Weather.Data.AllForecastData;
import MilaRo.Weather.Data.DataAccess;
import MilaRo.Weather.Data.ForecastData;
import MilaRo.Weather.Data.ImageManager;
import MilaRo.Weather.Data.WeatherData;
import MilaRo.Weather.Data.WeatherDataManager;

import android.content.Context;
import android.view.View;

public class ForecastAdapter extends BaseListAdapter {
    /**
     * This is the index into the forecast days used by every "day0…" row. The code does not check
     * it against the number of days.
     */
    private final long day;

    public ForecastAdapter(Context context, Array<String> names, long day) {
        super(checkContext(context), (names == null) ? null : (Array<String>) names.clone());
        this.day = day;
    }

    private static Context checkContext(Context context) {
        if (context == null) throw new IllegalArgumentException("context");
        return context;
    }

    @Override
    public View getView__name(String name) {
        if (name == null) throw new IllegalArgumentException("name");
        StandardListItem result;
        // forecast starts as an empty array and is replaced by a clone of the days when forecast
        // data exists.
        Array<ForecastData> forecast = new Array<ForecastData>();
        final AllForecastData data = WeatherDataManager.getforecast();
        if (data != null) {
            forecast = data.getDays();
            if (forecast != null) forecast = (Array<ForecastData>) forecast.clone();
        }
        // Since name is already known to be non-null, this test is true exactly when forecast data
        // exists.
        if ((data != null) ? name != null : false) {
            if ((name.equals("day0"))) {
                // The day header row has only a bold title, produced by displayNameForDay, and an
                // empty detail.
                result = __$Extension$ArrayAdapter.getStandardListItem__$mapped__icon__text__detailText__withDisclosure(this, null, data.displayNameForDay(forecast.getItem(day)), "", false);
                result.setBold(true);
            } else if ((name.equals("day0-condition"))) {
                result = __$Extension$ArrayAdapter.getStandardListItem__$mapped__icon__text__detailText__withDisclosure(this, ImageManager.iconForCondition____respectNightVsDay__selected(forecast.getItem(day).getCondition(), true, false), forecast.getItem(day).getCondition(), forecast.getItem(day).getDisplayTemperature(), false);
            } else if ((name.equals("day0-rain"))) {
                result = __$Extension$ArrayAdapter.getStandardListItem__$mapped__icon__text__detailText__withDisclosure(this, R.drawable.umbrella, "Chance of Rain", forecast.getItem(day).getDisplayRainProbability(), false);
            } else if ((name.equals("day0-waves"))) {
                result = __$Extension$ArrayAdapter.getStandardListItem__$mapped__icon__text__detailText__withDisclosure(this, R.drawable._icon_waves, "Waves", forecast.getItem(day).getDisplayWaveHeight(), false);
            } else if ((name.equals("day0-sunrise"))) {
                result = __$Extension$ArrayAdapter.getStandardListItem__$mapped__icon__text__detailText__withDisclosure(this, R.drawable.sunrise, "Sunrise", DataAccess.formatTime____useAmPmIfNeeded(forecast.getItem(day).getSunriseTime(), false), false);
                String label = "Sunrise will be at";
                // Past tense is used only when day is 0 and the first day is today. For example,
                // with day 0, today first and sunrise already passed, the row reads "Sunrise was
                // at" in gray. With day 1, the test short-circuits and timeHasPassed is never
                // called.
                boolean passed = ((day == 0) ? data.getfirstDayIsToday() : false) ? data.timeHasPassed(forecast.getItem(day).getSunriseTime()) : false;
                if (passed) {
                    label = "Sunrise was at";
                    result.setGray(true);
                }
                // Setting the text after building the item overrides the title passed to the
                // builder with the tense-dependent label.
                result.settext(label);
            } else if ((name.equals("day0-sunset"))) {
                result = __$Extension$ArrayAdapter.getStandardListItem__$mapped__icon__text__detailText__withDisclosure(this, R.drawable.sunset, "Waves", DataAccess.formatTime____useAmPmIfNeeded(forecast.getItem(day).getSunsetTime(), false), false);
                String label = "Sunset will be at";
                // The sunset row follows the same rule as the sunrise row, using the sunset time.
                boolean passed = ((day == 0) ? data.getfirstDayIsToday() : false) ? data.timeHasPassed(forecast.getItem(day).getSunsetTime()) : false;
                if (passed) {
                    label = "Sunset was at";
                    result.setGray(true);
                }
                result.settext(label);
            } else if ((name.equals("day1") || name.equals("day2") || name.equals("day3") || name.equals("day4"))) {
                // The digit after "day" picks the item directly. For example, "day3" becomes "3",
                // which Convert.ToInt32 turns into index 3 of data.getDays(). That index is
                // absolute and is not offset by day.
                String number = name.substring(3);
                ForecastData d = data.getDays().getItem(Convert.ToInt32(number));
                result = __$Extension$ArrayAdapter.getStandardListItem__$mapped__icon__text__detailText__withDisclosure(this, ImageManager.iconForCondition____respectNightVsDay__selected(d.getCondition(), true, false), data.displayNameForDay(d), d.getDisplayTemperature(), false);
                result.setColor(getContext().getColor(R.color.theme_text));
            } else if ((name.equals("updated"))) {
                WeatherData weather = WeatherDataManager.getforecast();
                // The updated row returns its own view straight away, bypassing result.getview at
                // the end.
                return __$Extension$ArrayAdapter.getLastUpdatedView__$mapped__(this, (weather != null) ? weather.getLastUpdated() : null);
            } else {
                // A recognised forecast with an unrecognised row name gets an empty item rather
                // than an exception, unlike CurrentWeatherAdapter.
                result = __$Extension$ArrayAdapter.getEmptyStandardListItem__$mapped(this);
            }
        } else {
                // With no forecast data, every row name renders as an empty item.
                result = __$Extension$ArrayAdapter.getEmptyStandardListItem__$mapped(this);
        }

        return result.getview();
    }

    long getday() {
        return day;
    }
}
