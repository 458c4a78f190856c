/*
 * Turns string keys into the rows of the incident report detail form. Each row reads the report's
 * current state from the owning fragment: option details, flags, description, photo, location
 * settings and status. Keys starting with "headline: " become headlines, and keys like "option-3"
 * become yes/no rows for one option. A fixed set of keys become input and action rows, and any
 * other key is shown as a headline with the key as its text.
 */
package com.ralridor.weather;

import MitaNex.Elements.RTL.Convert;

import Swift.Array;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

public class ReportIncidentDetailAdapter extends BaseListAdapter {

	private final ReportIncidentDetailFragment fragment;

	public ReportIncidentDetailAdapter(final android.content.Context context, final Array<String> items, final ReportIncidentDetailFragment fragment) {
		super(checkArguments(context, fragment), (items != null) ? (Array) items.clone() : null);

		this.fragment = fragment;
	}

	private static Context checkArguments(final Context context, final ReportIncidentDetailFragment fragment) {
		if (context == null) throw new IllegalArgumentException("context");
		if (fragment == null) throw new IllegalArgumentException("fragment");
		return context;
	}

	ReportIncidentDetailFragment getfragment() {
		return this.fragment;
	}

	@Override
	public View getView__name(final String name) {
		if (name == null) throw new IllegalArgumentException("name");

		// The prefix checks run before the switch, so a prefixed key never reaches it.
		// substring(10) drops the ten characters of "headline: ": "headline: Options" yields
		// "Options".
		if (MitaNex.Elements.RTL.String.StartsWith__$mapped____(name, "headline: ", false)) {
			{
				final var extractedString = name.substring(10);
			{
				return __$Extension$ArrayAdapter.getHeadlineView__$mapped__headline(this, extractedString);
			} }
		}
		if (MitaNex.Elements.RTL.String.StartsWith__$mapped____(name, "option-", false)) {
			{
				// substring(7) drops "option-": "option-2" leaves "2", which is converted to an
				// int and used as the index into the fragment's details.
				final var extractedString2 = name.substring(7);
			{
				// The detail reads "Yes" when the fragment's flags contain that option's text,
				// otherwise "No".
				return __$Extension$ArrayAdapter.getIconlessStandardListItem__$mapped__text__detailText__withDisclosure(this,
						(String)this.fragment.getdetails().getItem((long)Convert.ToInt32(extractedString2)),
						(this.fragment.getflags().contains$Ntt0((String)this.fragment.getdetails().getItem((long)Convert.ToInt32(extractedString2)))) ? "Yes" : "No",
						false).getview();
			} }
		}

		if (name != null) {
			switch (name) {
				case "description":
					{
						final var description = this.fragment.getdescription();
						// A description of length 0 or null shows "Write"; any text shows "Edit".
						return __$Extension$ArrayAdapter.getIconlessStandardListItem__$mapped__text__detailText__withDisclosure(this, "Add a custom description", ((((description != null) ? description.length() : 0) > 0L) ? "Edit" : "Write"), true).getview();
					}
				case "photo":
					{
						final var image = this.fragment.getphoto();
						if (image != null) {
							// The photo bitmap is wrapped with the activity's resources so the
							// image picker row can display it.
							final var imageDrawable = new BitmapDrawable(fragment.getActivity().getResources(), image);
							return __$Extension$ArrayAdapter.getImagePickerListItem__$mapped__text__image(this, "Add a photo", imageDrawable).getview();
						}
						else {
							return __$Extension$ArrayAdapter.getIconlessStandardListItem__$mapped__text__detailText__withDisclosure(this, "Add a photo", "Take or choose", true).getview();
						}
					}
				case "location":
					{
						// Shows "N/A" when the location button is disabled; otherwise "Yes" or
						// "No" from the fragment's sendLocation state.
						return __$Extension$ArrayAdapter.getIconlessStandardListItem__$mapped__text__detailText__withDisclosure(this, "Include current location", (fragment.getenableLocationButton() ? (fragment.getsendLocation() ? "Yes" : "No") : "N/A"), false).getview();
					}
				case "location-info":
					{
						return __$Extension$ArrayAdapter.getTextView__$mapped____withDisclosure(this, this.fragment.getlocationStatus(), false);
					}
				case "send":
					{
						// The submit row is bold and has a disclosure; the discard row below adds
						// red, and the sending row is gray with no disclosure.
						final var item = __$Extension$ArrayAdapter.getIconlessStandardListItem__$mapped__text__detailText__withDisclosure(this, "Submit Report...", "", true);
						item.setBold(true);
						return item.getview();
					}
				case "discard":
					{
						final var item = __$Extension$ArrayAdapter.getIconlessStandardListItem__$mapped__text__detailText__withDisclosure(this, "Discard Pending Report...", "", true);
						item.setRed(true);
						item.setBold(true);
						return item.getview();
					}
				case "sending":
					{
						final var item = __$Extension$ArrayAdapter.getIconlessStandardListItem__$mapped__text__detailText__withDisclosure(this, "Sending...", "", false);
						item.setGray(true);
						item.setBold(true);
						return item.getview();
					}
			}
		}
		// Any other key becomes a headline showing the key itself.
		return __$Extension$ArrayAdapter.getHeadlineView__$mapped__headline(this, name);
	}
}
