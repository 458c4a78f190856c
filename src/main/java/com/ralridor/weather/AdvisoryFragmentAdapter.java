/*
 * Draws the advisory rows from the current summary: headings from "headline: " keys, the warning
 * text on its warning color, and the advisory text. A missing summary or an unknown key throws a
 * checked Exception, undeclared, while the row is drawn.
 */
package com.ralridor.weather;

import Swift.Array;

import MilaRo.Weather.Data.DataAccess;
import MilaRo.Weather.Data.SummaryData;
import MilaRo.Weather.Data.WeatherDataManager;

import android.content.Context;
import android.view.View;

public class AdvisoryFragmentAdapter extends BaseListAdapter {

	public AdvisoryFragmentAdapter(Context context, Array<String> data) {
		super(context, data != null ? (Array<String>)data.clone() : data);

		if (context == null) throw new IllegalArgumentException("context");
	}

	@Override
	public View getView__name(String name) {
		if (name == null) throw new IllegalArgumentException("name");

		SummaryData summaryData = WeatherDataManager.getsummary();
		// The summary is read again for each row, so the texts shown follow the latest data rather
		// than the data present when the keys were built.
		if (summaryData == null) throw rethrow(new Exception("unexpected view."));

		if (MitaNex.Elements.RTL.String.StartsWith__$mapped____(name, "headline: ", false)) {
			// Drops the ten-character prefix, so "headline: Advisory" shows as "Advisory".
			String headline = name.substring(10);
			return __$Extension$ArrayAdapter.getHeadlineView__$mapped__headline(this, headline);
		}

		if (name != null) {
			if (name.equals("warning")) {
				View warningView = __$Extension$ArrayAdapter.getTextView__$mapped____withDisclosure(this, summaryData.getWarningEnglish(), false);
				warningView.setBackgroundColor((int)DataAccess.colorForWarning(summaryData.getWarningColor()));
				return warningView;
			} else if (name.equals("advisory")) {
				return __$Extension$ArrayAdapter.getTextView__$mapped____withDisclosure(this, summaryData.getAdvisoryEnglish(), false);
			}
		}

		throw rethrow(new Exception(String.format("unexpected view: '%s'", name)));
	}

	// Throws a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T)thrown;
	}

}
