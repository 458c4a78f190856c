/*
 * Turns each about-screen key into a row view: keys beginning with "headline: " become section
 * headings, and each known key becomes an item with its own icon and label. Any other key is
 * treated as a failure. A checked Exception is thrown without being declared, so a wrong key
 * surfaces while the list draws rather than as a blank row.
 */
package com.ralridor.weather;

import Swift.Array;

import MilaRo.Weather.Data.ErrorReporter;

import android.content.Context;
import android.view.View;

public class AboutFragmentAdapter extends BaseListAdapter {

	public AboutFragmentAdapter(Context context, Array<String> data) {
		super(context, data != null ? (Array<String>)data.clone() : data);

		// The context check runs after super because the superclass call has to come first in a
		// constructor.
		if (context == null) throw new IllegalArgumentException("context");
	}

	@Override
	public View getView__name(String name) {
		if (name == null) throw new IllegalArgumentException("name");

		// The prefix is ten characters long, so "headline: Created by and with" yields the heading
		// "Created by and with".
		if (MitaNex.Elements.RTL.String.StartsWith__$mapped____(name, "headline: ", false)) {
			String headline = name.substring(10);
			return __$Extension$ArrayAdapter.getHeadlineView__$mapped__headline(this, headline);
		}

		if (name != null) {
			if (name.equals("version")) {
				// The version item names the app and adds the full version from ErrorReporter.
				// Every item in this chain passes a null detail text.
				return __$Extension$ArrayAdapter.getAboutListItem__$mapped__icon__text__detailText(this, R.drawable.about_logo, String.format("Cura\u00e7ao Weather %s", ErrorReporter.getfullAppVersion()), null).getview();
			} else if (name.equals("meteo")) {
				return __$Extension$ArrayAdapter.getAboutListItem__$mapped__icon__text__detailText(this, R.drawable.about_meteo, "Meteo Official Website", null).getview();
			} else if (name.equals("meteo-fb")) {
				return __$Extension$ArrayAdapter.getAboutListItem__$mapped__icon__text__detailText(this, R.drawable.about_facebook, "Meteo on Facebook", null).getview();
			} else if (name.equals("app-fb")) {
				return __$Extension$ArrayAdapter.getAboutListItem__$mapped__icon__text__detailText(this, R.drawable.about_logo, "Official Facebook Page", null).getview();
			} else if (name.equals("twitter")) {
				return __$Extension$ArrayAdapter.getAboutListItem__$mapped__icon__text__detailText(this, R.drawable.about_logo, "Official Twitter", null).getview();
			} else if (name.equals("feedback")) {
				return __$Extension$ArrayAdapter.getAboutListItem__$mapped__icon__text__detailText(this, R.drawable.about_feedback, "Send Feedback", null).getview();
			} else if (name.equals("mh")) {
				return __$Extension$ArrayAdapter.getAboutListItem__$mapped__icon__text__detailText(this, R.drawable.about_mh, "Jordan Sample", null).getview();
			} else if (name.equals("ww")) {
				return __$Extension$ArrayAdapter.getAboutListItem__$mapped__icon__text__detailText(this, R.drawable.about_ww, "Warsaw/Willemstad", null).getview();
			} else if (name.equals("elitedev")) {
				return __$Extension$ArrayAdapter.getAboutListItem__$mapped__icon__text__detailText(this, R.drawable.about_elitedev, "Sample Studio", null).getview();
			} else if (name.equals("ralridor")) {
				return __$Extension$ArrayAdapter.getAboutListItem__$mapped__icon__text__detailText(this, R.drawable.about_ralridor, "Photos by photos.example", null).getview();
			} else if (name.equals("elements")) {
				return __$Extension$ArrayAdapter.getAboutListItem__$mapped__icon__text__detailText(this, R.drawable.about_elements, "Built w/ MitaNex Elements", null).getview();
			}
		}

		// Reached for any key with no branch above, such as a misspelled key, giving a message
		// like "unexpected view: 'x'".
		throw rethrow(new Exception(String.format("unexpected view: '%s'", name)));
	}

	// Throws a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T)thrown;
	}

}
