/*
 * Builds the ordered list of section names for the current-conditions screen from the summary held
 * by WeatherDataManager. Sections that depend on optional data are included only when that data is
 * present. For example, a summary with UV 0, no AQI, no warning caption and English text gives
 * banner, space, condition, wind, heatIndex, humidity, summaryText, updated.
 */
package MilaRo.Weather.Data;

import Swift.Array;

import com.google.android.gms.maps.model.LatLng;

public class CurrentView {

    protected CurrentView() {
    }

    public static Array<String> viewStructure__coordinates(LatLng coordinates) {
        Array result = new Array();
        result.append("banner");
        result.append("space");
        SummaryData summary = WeatherDataManager.getsummary();
        // Until a summary exists, the list is only banner, space, waiting, space.
        if (summary == null) {
            result.append("waiting");
            result.append("space");
        }
        else {
            result.append("condition");
            result.append("wind");
            result.append("heatIndex");
            boolean uvIndex;
            Long uv = null;
            uvIndex = false;
            if (summary != null) {
                uv = summary.getUVIndex();
                uvIndex = (uv == null) ? false : true;
            }

            // A UV index of 0 or below, or a null one, leaves out the uvIndex section.
            if (uvIndex && uv.longValue() > 0) {
                result.append("uvIndex");
            }

            if ((summary == null ? null : summary.getAirQualityIndex()) != null) {
                result.append("aqi");
            }

            result.append("humidity");
            String warningCaption = summary == null ? null : summary.getCoalescedWarningCaption();
            // A null or empty caption gives no warning section.
            if ((warningCaption != null ? warningCaption.length() : 0) > 0) {
                result.append("warning");
            }

            if (!MitaNex.Elements.RTL.String.op_Equality(summary == null ? null : summary.getWeatherSummaryTextEnglish(), null)) {
                result.append("summaryText");
            }

            result.append("updated");
        }

        return result;
    }

}
