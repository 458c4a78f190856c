/*
 * Builds one row view per name string for the current-conditions list. getView__name dispatches on
 * the name, and each weather row reads the latest SummaryData from WeatherDataManager at the
 * moment it is built, so rows reflect whatever summary is current then. Rows with no summary fall
 * back either to an empty standard item or to an "N/A" detail, depending on the row. Most rows
 * come from the __$Extension$ArrayAdapter builders as StandardListItem views, and an unrecognised
 * name throws.
 */
package com.ralridor.weather;

import MitaNex.Elements.RTL.Convert;

import Swift.Array;

import MilaRo.Weather.Data.DataAccess;
import MilaRo.Weather.Data.ImageManager;
import MilaRo.Weather.Data.LocationManager;
import MilaRo.Weather.Data.SummaryData;
import MilaRo.Weather.Data.WeatherData;
import MilaRo.Weather.Data.WeatherDataManager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public class CurrentWeatherAdapter extends BaseListAdapter {

    /**
     * The base class receives a clone of names rather than the caller's array, and a null names
     * stays null.
     */
    public CurrentWeatherAdapter(Context context, Array<String> names) {
        super(checkContext(context), (names == null) ? null : (Array<String>) names.clone());
    }

    /**
     * This is a static helper because nothing may run before super(); it makes a null context fail
     * with IllegalArgumentException before the base constructor sees it.
     */
    private static Context checkContext(Context context) {
        if (context == null) throw new IllegalArgumentException("context");
        return context;
    }

    @Override
    public View getView__name(String name) {
        // Rejecting null here lets every branch below call name.equals without a null check.
        if (name == null) throw new IllegalArgumentException("name");
        if (name.equals("banner")) {
            return __$Extension$ArrayAdapter.getBannerView__$mapped(this);
        }
        if (name.equals("space")) {
            return __$Extension$ArrayAdapter.getSpacerView__$mapped(this);
        }
        if (name.equals("condition")) {
            // For the condition row, the icon is chosen from the condition text with night/day
            // respected and not selected. The detail is the temperature, passed to
            // formatTemperature with digits 1 and includeUnit true, then styled bold in the theme
            // text colour.
            SummaryData summary = WeatherDataManager.getsummary();
            // Before any summary exists, this row and the other summary-based rows render an empty
            // standard item instead of failing.
            if (summary == null) return __$Extension$ArrayAdapter.getEmptyStandardListItem__$mapped(this).getview();
            StandardListItem item = __$Extension$ArrayAdapter.getStandardListItem__$mapped__icon__text__detailText__withDisclosure(this, ImageManager.iconForCondition____respectNightVsDay__selected(summary.getCondition(), true, false), summary.getCondition(), DataAccess.formatTemperature____digits__includeUnit(summary.getTemperature(), 1L, true), false);
            item.setDetailColor(getContext().getColor(R.color.theme_text));
            item.setDetailBold(true);
            return item.getview();
        }
        if (name.equals("heatIndex")) {
            SummaryData summary = WeatherDataManager.getsummary();
            if (summary == null) return __$Extension$ArrayAdapter.getEmptyStandardListItem__$mapped(this).getview();
            return __$Extension$ArrayAdapter.getStandardListItem__$mapped__icon__text__detailText__withDisclosure(this, R.drawable._icon_thermometer, "Heat Index", DataAccess.formatTemperature____digits__includeUnit(summary.getHeatIndex(), 1L, true), false).getview();
        }
        if (name.equals("wind")) {
            SummaryData summary = WeatherDataManager.getsummary();
            if (summary == null) return __$Extension$ArrayAdapter.getEmptyStandardListItem__$mapped(this).getview();
            // A null summary gives an empty item, but a summary without wind display text still
            // shows the row, with "N/A" as its detail.
            Drawable icon = ImageManager.iconForWindDirection(summary.getWindDirectionText());
            String wind = summary.getWindDisplayText();
            return __$Extension$ArrayAdapter.getStandardListItem__$mapped__icon__text__detailText__withDisclosure(this, icon, "Wind", (wind != null) ? wind : "N/A", false).getview();
        }
        if (name.equals("humidity")) {
            SummaryData summary = WeatherDataManager.getsummary();
            // Unlike the condition row, a null summary or a null humidity both produce an "N/A"
            // detail rather than an empty item.
            Double humidity = (summary != null) ? summary.getHumidity() : null;
            // The cast to long truncates toward zero, and %% prints a literal percent sign. For
            // example, 67.9 becomes "67%".
            String detail = (humidity != null) ? String.format("%d%%", Long.valueOf((long) humidity.doubleValue())) : "N/A";
            return __$Extension$ArrayAdapter.getStandardListItem__$mapped__icon__text__detailText__withDisclosure(this, R.drawable._icon_huimidity, "Humidity", detail, false).getview();
        }
        if (name.equals("pressure")) {
            SummaryData summary = WeatherDataManager.getsummary();
            Double pressure = (summary != null) ? summary.getPressure() : null;
            // The pressure value is turned to text by Convert.ToString and suffixed with " hPa". A
            // missing summary or pressure shows "N/A".
            String detail = (pressure != null) ? String.format("%s hPa", Convert.ToString(pressure.doubleValue(), 1, 0, null)) : "N/A";
            return __$Extension$ArrayAdapter.getStandardListItem__$mapped__icon__text__detailText__withDisclosure(this, R.drawable._icon_pressure, "Pressure", detail, false).getview();
        }
        if (name.equals("uvIndex")) {
            SummaryData summary = WeatherDataManager.getsummary();
            Long uvIndex = (summary != null) ? summary.getUVIndex() : null;
            String detail = (uvIndex != null) ? String.format("%d", uvIndex) : "N/A";
            // This row is built with disclosure true. CurrentWeatherFragment opens UVIndexFragment
            // when a row named "uvIndex" is clicked.
            return __$Extension$ArrayAdapter.getStandardListItem__$mapped__icon__text__detailText__withDisclosure(this, R.drawable._icon_uv_index, "Sun Exposure Index", detail, true).getview();
        }
        if (name.equals("aqi")) {
            SummaryData summary = WeatherDataManager.getsummary();
            // The AQI row never has an icon and always shows the disclosure, so the fragment can
            // open AQIndexFragment. Only the detail changes, between the number and "N/A".
            Long airQualityIndex = (summary != null) ? summary.getAirQualityIndex() : null;
            if (airQualityIndex != null) {
                return __$Extension$ArrayAdapter.getStandardListItem__$mapped__icon__text__detailText__withDisclosure(this, null, "Air Quality Index", String.format("%d", airQualityIndex), true).getview();
            }
            return __$Extension$ArrayAdapter.getStandardListItem__$mapped__icon__text__detailText__withDisclosure(this, null, "Air Quality Index", "N/A", true).getview();
        }
        if (name.equals("dewPoint")) {
            SummaryData summary = WeatherDataManager.getsummary();
            if (summary == null) return __$Extension$ArrayAdapter.getEmptyStandardListItem__$mapped(this).getview();
            return __$Extension$ArrayAdapter.getStandardListItem__$mapped__icon__text__detailText__withDisclosure(this, R.drawable._icon_dew_point, "Dew Point", DataAccess.formatTemperature____digits__includeUnit(summary.getDewPoint(), 1L, true), false).getview();
        }
        if (name.equals("summaryText")) {
            SummaryData summary = WeatherDataManager.getsummary();
            // An empty item is used both when there is no summary and when the summary has no
            // English summary text.
            String text = (summary != null) ? summary.getWeatherSummaryTextEnglish() : null;
            if (text == null) return __$Extension$ArrayAdapter.getEmptyStandardListItem__$mapped(this).getview();
            return __$Extension$ArrayAdapter.getTextViewWithDisclosure__$mapped__(this, text);
        }
        if (name.equals("warning")) {
            SummaryData summary = WeatherDataManager.getsummary();
            String warning = (summary != null) ? summary.getWarningEnglish() : null;
            if (warning == null) return __$Extension$ArrayAdapter.getEmptyStandardListItem__$mapped(this).getview();
            // The disclosure appears only when the advisory text is not null. The fragment applies
            // the same test before opening AdvisoryFragment, so the indicator and the click
            // behaviour agree.
            View view = __$Extension$ArrayAdapter.getTextView__$mapped____withDisclosure(this, warning, !MitaNex.Elements.RTL.String.op_Equality(summary.getAdvisoryEnglish(), null));
            // The colour from DataAccess.colorForWarning is narrowed to int before use as the row
            // background.
            view.setBackgroundColor((int) DataAccess.colorForWarning(summary.getWarningColor()));
            return view;
        }
        if (name.equals("updated")) {
            // The summary is read through its WeatherData type only for its last-updated value.
            // With no summary, null is passed to the last-updated builder.
            WeatherData weather = WeatherDataManager.getsummary();
            return __$Extension$ArrayAdapter.getLastUpdatedView__$mapped__(this, (weather != null) ? weather.getLastUpdated() : null);
        }
        if (name.equals("radarForecast")) {
            // The row is created with a null detail, and its text is then overwritten with a fixed
            // message.
            StandardListItem item = __$Extension$ArrayAdapter.getStandardListItem__$mapped__icon__text__detailText__withDisclosure(this, null, "Your Location", null, true);
            LocationManager.getInstance().getlastKnownLocation();
            item.setText("Rain forcast not available.");
            return item.getview();
        }
        if (name.equals("waiting")) {
            // This placeholder row has no disclosure and does not depend on the summary.
            return __$Extension$ArrayAdapter.getTextView__$mapped____withDisclosure(this, "Waiting for data...", false);
        }
        // Any name not matched above ends here. sneakyThrow lets a checked Exception escape a
        // method that does not declare it, and the leading throw gives the compiler a terminating
        // statement.
        throw sneakyThrow(new Exception(String.format("unexpected view: '%s'", name)));
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so it never fails. T is inferred as an
        // unchecked type at the call site, so callers need no throws clause.
        throw (T) thrown;
    }
}
