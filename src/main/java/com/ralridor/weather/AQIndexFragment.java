/*
 * Shows the air quality index scale as a list: one info row and one row for each range key from
 * "0" to "5", each drawn by AQIndexAdapter. When the view is created it subscribes to forecast
 * updates and redraws the rows, so the current-range mark follows new data; onDestroyView drops
 * that subscription. Tapping the info row opens an explanatory web page, and onResume sets the
 * action bar title.
 */
package com.ralridor.weather;

import MitaNex.Elements.RTL.BroadcastManager;
import MitaNex.Elements.RTL.Notification;

import Swift.Array;

import MilaRo.Weather.Data.BrowserHelper;
import MilaRo.Weather.Data.DataAccess;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentActivity;

import unnamed.$Delegate_elements$$arg0$_;

public class AQIndexFragment extends BaseListFragment {

    /**
     * Row keys in display order. The click handler maps a list position back to its key through
     * this same array, so it has to stay in step with the adapter's data.
     */
    private final Array<String> viewStructure;

    Array<String> getviewStructure() {
        return this.viewStructure;
    }

    public AQIndexFragment() {
        super();

        this.viewStructure = new Array<String>(new String[] { "info", "0", "1", "2", "3", "4", "5" });
    }

    @Override
    public void onResume() {
        super.onResume();

        MainActivity activity;
		FragmentActivity fragmentActivity = getActivity();
		// The title is set only when the host is MainActivity and it has an action bar; any other
		// host is left alone.
		if (!(fragmentActivity instanceof MainActivity)) {
			activity = null;
		} else {
			activity = (MainActivity)fragmentActivity;
		}

        if (activity != null) {
			ActionBar supportActionBar = activity.getSupportActionBar();
			if (supportActionBar != null) {
				supportActionBar.setTitle("Air Quality Index");

			}

        }

    }

    @Override
    public void onDestroyView() {
        // Pairs with the subscription made in onViewCreated, so the block stops running once the
        // view is gone.
        BroadcastManager.unsubscribe(this);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) throw new IllegalArgumentException("view");

        super.onViewCreated(view, savedInstanceState);


        // Start listening to forecast updates
        BroadcastManager.<Notification>subscribe____toBroadcast__block(this, "com.ralridor.weather.forecast.updated", new $Delegate_elements$$arg0$_<Notification>() {
			@Override
			public void Invoke(final Notification notification) {

				// The adapter is only touched on the UI thread, so the redraw is posted there.
				getActivity().runOnUiThread(new Runnable() {
					public void run() {
						ListAdapter listAdapter = getListAdapter();
						AQIndexAdapter adapter;
						if (!(listAdapter instanceof AQIndexAdapter)) {
							adapter = null;
						} else {
							adapter = (AQIndexAdapter)listAdapter;
						}

						if (adapter != null) {
							// Rows are rebuilt through getView, which reads the latest summary
							// again.
							adapter.notifyDataSetChanged();

						}

					}
				});
			}
		});


        setListAdapter(new AQIndexAdapter(this.getActivity(), viewStructure != null ? (Array<String>)viewStructure.clone() : viewStructure));

        // The list behind the rows takes the range 5 background, the same color AQIndexAdapter
        // uses for that row.
        getListView().setBackgroundColor((int)DataAccess.backgroundColorForAirQualityIndexRange((long)5));

        getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
				String name = viewStructure.getItem(position);

				if ((name != null) && (name.equals("info"))) {
					BrowserHelper.showWebsite("https://en.wikipedia.org/wiki/Air_quality_index");

				}

			}
		});

    }

}
