/*
 * Renders the rows of the summary screen by mapping each key string to either a headline view or a
 * text view that holds the matching section of the current summary. The summary is fetched from
 * WeatherDataManager on every getView__name call, so rows show the latest data. When no summary is
 * available, every key produces an empty standard list item.
 */
package com.ralridor.weather;

import Swift.Array;

import MilaRo.Weather.Data.SummaryData;
import MilaRo.Weather.Data.WeatherDataManager;

import android.content.Context;
import android.view.View;

public class SummaryFragmentAdapter extends BaseListAdapter {

    public SummaryFragmentAdapter (Context context, Array<String> viewStructure) {
        super(context, viewStructure != null ? (Array<String>) viewStructure.clone() : null);
        // The context check comes after the super call because a constructor must call super
        // first.
        if (context == null) throw new IllegalArgumentException("context");
    }

    @Override
    public View getView__name(final String name) {
        if (name == null) throw new IllegalArgumentException("name");
        final SummaryData summary = WeatherDataManager.getsummary();
        if (summary != null) {
            // Keys that start with 'headline: ' become headline views with the prefix removed, so
            // 'headline: Winds' shows as 'Winds'.
            if (MitaNex.Elements.RTL.String.StartsWith__$mapped____(name, "headline: ",false)) {
                final String heading = name.substring("headline: ".length());
                return __$Extension$ArrayAdapter.getHeadlineView__$mapped__headline(this, heading)      ;
            }
            else if (name == null) {
                throw sneakyThrow(new Exception(String.format("unexpected view: '%s'", name)));
            }
            else if (name.equals("weather")) {
                final String text = summary.getWeatherSummaryTextEnglish()        ;
                return __$Extension$ArrayAdapter.getTextView__$mapped____withDisclosure(this, text, false)       ;
            }
            else if (name.equals("winds")) {
                final String text = summary.getWindsSummaryTextEnglish()        ;
                return __$Extension$ArrayAdapter.getTextView__$mapped____withDisclosure(this, text, false)       ;
            }
            else if (name.equals("sea")) {
                final String text = summary.getSeaConditionsTextEnglish()        ;
                return __$Extension$ArrayAdapter.getTextView__$mapped____withDisclosure(this, text, false)       ;
            }
            else if (name.equals("synopsis")) {
                final String text = summary.getSynopsisTextEnglish()        ;
                return __$Extension$ArrayAdapter.getTextView__$mapped____withDisclosure(this, text, false)       ;
            }
            else if (name.equals("outlook")) {
                final String text = summary.getOutlookDetailString()        ;
                return __$Extension$ArrayAdapter.getTextView__$mapped____withDisclosure(this, text, false)       ;
            }
            else if (name.equals("special")) {
                final String text = summary.getSpecialNotesTextEnglish()        ;
                return __$Extension$ArrayAdapter.getTextView__$mapped____withDisclosure(this, text, false)       ;
            }
            else if (name.equals("createdBy")) {
                final String text = summary.getForecastByString()        ;
                // Only the creator row is drawn with a disclosure indicator, which matches the
                // fragment's click handling for that key.
                return __$Extension$ArrayAdapter.getTextViewWithDisclosure__$mapped__(this, text)       ;
            }
            else
                throw sneakyThrow(new Exception(String.format("unexpected view: '%s'", name)));
        }
        else
            return __$Extension$ArrayAdapter.getEmptyStandardListItem__$mapped(this).getview();
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so the compiler needs no throws
        // clause. The RuntimeException return type lets callers write 'throw sneakyThrow(...)', so
        // each branch still ends in a throw.
        throw (T) thrown;
    }
}
