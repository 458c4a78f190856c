/*
 * Shows the about screen as a list of keys: rows prefixed "headline: " are section titles, and the
 * others are links drawn by AboutFragmentAdapter. A tap looks up the key at that position and
 * opens a web page, opens a Facebook page through the installed app with a web fallback, or starts
 * the feedback flow of ErrorReporter. Headline rows match no branch and do nothing. onResume puts
 * the app name and full version into the action bar title.
 */
package com.ralridor.weather;

import Swift.Array;

import MilaRo.Weather.Data.BrowserHelper;
import MilaRo.Weather.Data.DataAccess;
import MilaRo.Weather.Data.ErrorReporter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentActivity;

public class AboutFragment extends BaseListFragment {

    /**
     * Keys in display order. The adapter renders the copy it is given and the click handler
     * indexes this array, so both must keep the same order.
     */
    private final Array<String> viewStructure;

    Array<String> getviewStructure() {
        return this.viewStructure;
    }

    public AboutFragment() {
        super();

        this.viewStructure = new Array<String>(new String[] { "headline: Meteorological Department Cura\u00e7ao", "meteo", "meteo-fb", "headline: Cura\u00e7ao Weather app", "app-fb", "twitter", "feedback", "headline: Created by and with", "mh", "elitedev", "ralridor", "elements" });
    }

    /**
     * Tries to open url with an ACTION_VIEW intent on the context from DataAccess. If no installed
     * activity can handle it, the ActivityNotFoundException sends the user to fallbackWebsite
     * instead. Both arguments are required, and a null throws IllegalArgumentException.
     */
    static void showFaceBook____fallbackWebsite(String url, String fallbackWebsite) {
        if (url == null) throw new IllegalArgumentException("url");
        if (fallbackWebsite == null) throw new IllegalArgumentException("fallbackWebsite");

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            DataAccess.getcontext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            BrowserHelper.showWebsite(fallbackWebsite);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        MainActivity activity;
		FragmentActivity fragmentActivity = getActivity();
		if (!(fragmentActivity instanceof MainActivity)) {
			activity = null;
		} else {
			activity = (MainActivity)fragmentActivity;
		}

        if (activity != null) {
			ActionBar supportActionBar = activity.getSupportActionBar();
			if (supportActionBar != null) {
				// Yields "About Curaçao Weather " followed by the version string from
				// ErrorReporter.
				supportActionBar.setTitle(String.format("About %s Weather %s", "Cura\u00e7ao", ErrorReporter.getfullAppVersion()));

			}

        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) throw new IllegalArgumentException("view");

        super.onViewCreated(view, savedInstanceState);

        setListAdapter(new AboutFragmentAdapter(this.getActivity(), viewStructure != null ? (Array<String>)viewStructure.clone() : viewStructure));

        getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
				String name = viewStructure.getItem(position);
				// A null key ends the click with no action.
				if (name == null) return;

				if (name.equals("meteo")) {
					BrowserHelper.showWebsite("http://www.meteo.cw");
				} else if (name.equals("meteo-fb")) {
					showFaceBook____fallbackWebsite("fb://page/313020895510198", "https://www.facebook.com/Meteorological.Department.Curacao/");
				} else if (name.equals("app-fb")) {
					showFaceBook____fallbackWebsite("fb://page/YOUR_PAGE_ID", "https://www.facebook.com/example.app.page");
				} else if (name.equals("twitter")) {
					BrowserHelper.showWebsite("https://www.twitter.com/example_app");
				} else if (name.equals("feedback")) {
					// Feedback is handed to the shared ErrorReporter instance rather than to a web
					// page.
					ErrorReporter.getsharedInstance().sendFeedback();
				} else if (name.equals("mh")) {
					BrowserHelper.showWebsite("http://www.author.example/app/");
				} else if (name.equals("elitedev")) {
					BrowserHelper.showWebsite("http://www.studio.example");
				} else if (name.equals("ralridor")) {
					BrowserHelper.showWebsite("http://www.photos.example");
				} else if (name.equals("elements")) {
					BrowserHelper.showWebsite("http://www.mitanex.com/elements/app");
				}

			}
		});

    }

}
