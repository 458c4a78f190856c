/*
 * Lists the current warning and the wind advisory from the weather summary, each under its own
 * heading. refreshdata builds the keys from the summary and installs a new
 * AdvisoryFragmentAdapter. It runs once when the view is created and again on each summary update
 * broadcast, posted to the UI thread. onDestroyView ends the subscription, and onResume titles the
 * screen.
 */
package com.ralridor.weather;

import MitaNex.Elements.RTL.BroadcastManager;
import MitaNex.Elements.RTL.Locale;
import MitaNex.Elements.RTL.Notification;

import Swift.Array;

import MilaRo.Weather.Data.SummaryData;
import MilaRo.Weather.Data.WeatherDataManager;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentActivity;

import unnamed.$Delegate_elements$$arg0$_;

public class AdvisoryFragment extends BaseListFragment {

    /**
     * The keys depend on the summary. A warning heading and row are added when the English weather
     * summary text is not null, and an advisory heading and row when the English winds summary
     * text is not null. With no summary the list is empty.
     */
    void refreshdata() {
        Array<String> items = new Array<String>();

        SummaryData summary = WeatherDataManager.getsummary();
        if (summary != null) {
            if (!MitaNex.Elements.RTL.String.op_Equality(summary.getWeatherSummaryTextEnglish(), null)) {
                String warningColor = WeatherDataManager.getsummary().getWarningColor();
                // The warning color is upper-cased for the heading, and "YELLOW" is used when it
                // is null. A color of "red" gives "headline: Code RED".
                String code = warningColor != null ? warningColor.toUpperCase(Locale.op_Implicit(Locale.getCurrent())) : null;
                items = (Array<String>)items.clone(); items.append(String.format("headline: Code %s", code != null ? code : "YELLOW"));

                items = (Array<String>)items.clone(); items.append("warning");

            }

            if (!MitaNex.Elements.RTL.String.op_Equality(summary.getWindsSummaryTextEnglish(), null)) {
                items = (Array<String>)items.clone(); items.append("headline: Advisory");

                items = (Array<String>)items.clone(); items.append("advisory");

            }

        }

        // A new adapter replaces the old one on every refresh, so the list shows exactly the keys
        // just built.
        setListAdapter(new AdvisoryFragmentAdapter(this.getActivity(), items != null ? (Array<String>)items.clone() : items));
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
				supportActionBar.setTitle("Details");

			}

        }
    }

    @Override
    public void onDestroyView() {
        // Pairs with the subscription in onViewCreated, so refreshdata stops once the view is
        // gone.
        BroadcastManager.unsubscribe(this);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) throw new IllegalArgumentException("view");

        super.onViewCreated(view, savedInstanceState);


        // Start listening to summary update
        BroadcastManager.<Notification>subscribe____toBroadcast__block(this, "com.ralridor.weather.summary.updated", new $Delegate_elements$$arg0$_<Notification>() {
			@Override
			public void Invoke(final Notification notification) {

				getActivity().runOnUiThread(new Runnable() {
					public void run() {
						AdvisoryFragment.this.refreshdata();
					}
				});
			}
		});


        refreshdata();
    }

}
