/*
 * Renders the incident type list by position, not by key. Row 0 is an explanatory text. Rows 1 to
 * the type count each show one entry of ReportManager.incidentTypes with its name and image, and
 * any higher position shows a "-" placeholder.
 */
package com.ralridor.weather;

import Swift.Array;
import Swift.Dictionary;

import MilaRo.Weather.Data.ReportManager;
import MilaRo.Weather.Data.__$Extension$Image;

import android.content.Context;
import android.view.View;

public class ReportIncidentTypeAdapter extends BaseListAdapter {

	public ReportIncidentTypeAdapter(final android.content.Context context, final Array<String> items) {
		super(checkContext(context), (items != null) ? (Array) items.clone() : null);
	}

	private static Context checkContext(final Context context) {
		if (context == null) throw new IllegalArgumentException("context");
		return context;
	}

	@Override
	public View getView__position(final int position) {
		if ((long)position == 0L) {
			return __$Extension$ArrayAdapter.getTextView__$mapped____withDisclosure(this, "On this page, you can report weather incidents to the local weather department. Incidents with location information will be visible to all users with anonymized location and data.", false);
		}
		// With 4 types, positions 1 to 4 are types and position 5 onward gets "-".
		if ((long)position > (ReportManager.incidentTypes.getcount())) {
			return __$Extension$ArrayAdapter.getTextView__$mapped____withDisclosure(this, "-", false);
		}
		else {
			// Position minus one indexes the type, matching ReportIncidentFragment's click offset;
			// the dictionary's "Name" becomes the row text.
			Dictionary details = (ReportManager.incidentTypes.getItem((long)position - 1L) != null) ? (Dictionary) ReportManager.incidentTypes.getItem((long)position - 1L).clone() : null;
			final Object image = details.getItem("Image");

			// "Image" holds the type's image names; the last one is the app's own image.
			final Array<String> images = (Array<String>)image;
			// getcount() - 1 selects the last image name; the row shows "Report" as its detail,
			// with a disclosure.
			return __$Extension$ArrayAdapter.getStandardListItem__$mapped__icon__text__detailText__withDisclosure(this, __$Extension$Image.imageNamed(images.getItem(images.getcount() - 1L)), (String)details.getItem("Name"), "Report", true).getview();
		}
	}
}
