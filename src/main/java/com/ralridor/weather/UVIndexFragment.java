/*
 * Shows the UV-index scale as a list whose rows are keyed by viewStructure and drawn by
 * UVIndexAdapter. onViewCreated subscribes to the forecast-updated broadcast and installs the
 * adapter and click handling, and onDestroyView unsubscribes, so the subscription lasts as long as
 * the view. Each broadcast redraws the rows so the highlighted current index follows new data.
 * onResume sets the action bar title, and tapping the info row opens a web page.
 */
package com.ralridor.weather;

import MitaNex.Elements.RTL.BroadcastManager;

import Swift.Array;

import MilaRo.Weather.Data.BrowserHelper;
import MilaRo.Weather.Data.DataAccess;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

public class UVIndexFragment extends BaseListFragment {

    /**
     * List positions match this order: position 0 is "info" and position 5 is the key "4"; the
     * click handler relies on the adapter getting the same order.
     */
    private final Array<String> viewStructure = new Array<String>(new String[] {
            "info",
            "0",
            "1",
            "2",
            "3",
            "4",
            "5",
            "6",
            "7",
            "8",
            "9",
            "10",
            "11"
    });

    final Array<String> getviewStructure() {
        return this.viewStructure;
    }

    public UVIndexFragment() {
        super();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Set title.
        FragmentActivity currentActivity = getActivity();
        // The title is set only when the host is MainActivity; any other host keeps its existing
        // title.
        AppCompatActivity activity = (currentActivity instanceof MainActivity) ? (MainActivity) currentActivity : null;
        if (activity != null) {
            ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle("Ultra-Violet Index");
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing here, before the view goes away, stops the refresh block from touching a
        // list that no longer exists.
        BroadcastManager.unsubscribe(this);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            throw new IllegalArgumentException("view");
        }
        super.onViewCreated(view, savedInstanceState);

        BroadcastManager.subscribe____toBroadcast__block(this, "com.ralridor.weather.forecast.updated", (notification) -> {
            // notifyDataSetChanged has to run on the UI thread, so the refresh is posted there
            // whatever thread delivers the broadcast.
            getActivity().runOnUiThread(() -> {
                ListAdapter listAdapter = getListAdapter();
                ArrayAdapter adapter = (listAdapter instanceof UVIndexAdapter) ? (UVIndexAdapter) listAdapter : null;
                if (adapter != null) {
                    // This makes the adapter rebuild its rows, which reads the summary again and
                    // moves the "currently" highlight.
                    adapter.notifyDataSetChanged();
                }
            });
        });

        setListAdapter(new UVIndexAdapter(getActivity(), (viewStructure != null) ? (Array<String>) viewStructure.clone() : viewStructure));
        // The list background uses the color for index 11, the top of the scale.
        getListView().setBackgroundColor((int) DataAccess.backgroundColorForUvIndex(11L));

        getListView().setOnItemClickListener((parent, itemView, position, id) -> {
            // The tapped position indexes viewStructure directly, which matches the adapter's rows
            // because both use the same key order.
            String info = viewStructure.getItem(position);

            if ((info != null) && info.equals("info")) {
                BrowserHelper.showWebsite("https://en.wikipedia.org/wiki/Ultraviolet_index");
            }
        });
    }
}
