/*
 * Shows current conditions as a list whose rows are named by
 * CurrentView.viewStructure__coordinates for the last known location. onResume subscribes to the
 * summary-updated and location-changed broadcasts, starts location updates, builds the list at
 * once and then requests a summary update. Each broadcast rebuilds the adapter on the UI thread.
 * onStop removes the subscriptions and sets the stopped flag. Row clicks map row names to detail
 * fragments that replace the main content and go on the back stack.
 */
package com.ralridor.weather;

import MitaNex.Elements.RTL.BroadcastManager;
import MitaNex.Elements.RTL.Notification;
import MitaNex.Elements.RTL.__Global;

import Swift.Array;

import MilaRo.Weather.Data.CurrentView;
import MilaRo.Weather.Data.LocationManager;
import MilaRo.Weather.Data.SummaryData;
import MilaRo.Weather.Data.WeatherDataManager;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.maps.model.LatLng;

import $Delegate_com.ralridor.weather$$;
import unnamed.$Delegate_elements$$arg0$_;

public class CurrentWeatherFragment extends BaseListFragment {
    /**
     * This flag is set true in onStop and can be changed through setstopped. In the shown code it
     * is read only by getstopped.
     */
    private boolean stopped = false;

    boolean getstopped() {
        return stopped;
    }

    @Override
    public void onResume() {
        super.onResume();
        __Global.Log("current onResume");
        // The activity may be absent or may not be a MainActivity, and it may have no action bar.
        // The title is set only when all of these are present.
        MainActivity activity = getActivity() instanceof MainActivity ? (MainActivity) getActivity() : null;
        ActionBar actionBar = activity != null ? activity.getSupportActionBar() : null;
        if (actionBar != null)
            actionBar.setTitle("Current Conditions");

        // Broadcast callbacks hop onto the UI thread before rebuilding the list, since refreshdata
        // replaces the adapter and touches the ListView. Both subscriptions are keyed by this
        // fragment; a resume after a pause alone drops the earlier ones first.
        BroadcastManager.unsubscribe(this);
        BroadcastManager.subscribe____toBroadcast__block(this, "com.ralridor.weather.summary.updated", new $Delegate_elements$$arg0$_<Notification>() {
            @Override
            public final void Invoke(Notification arg0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        __Global.Log("current data updated");
                        refreshdata();
                    }
                });
            }
        });
        BroadcastManager.subscribe____toBroadcast__block(this, "com.mitanex.elements.locationchanged", new $Delegate_elements$$arg0$_<Notification>() {
            @Override
            public final void Invoke(Notification arg0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        __Global.Log("current: location changed");
                        refreshdata();
                    }
                });
            }
        });
        // The list is built immediately with whatever location is known now. Later location or
        // summary broadcasts rebuild it through the subscriptions above.
        LocationManager.getInstance().tryToStartUpdatingLocations();
        refreshdata();
        // The update callback is empty, so the list is refreshed only through the broadcast
        // subscriptions above.
        WeatherDataManager.updateSummary__callback(new weather$$() {
            @Override
            public final void Invoke() {

            }
        });
    }


    @Override
    public void onStop() {
        __Global.Log("current onStop");
        // Unsubscribing before super.onStop ensures no broadcast callback reaches
        // getActivity().runOnUiThread after the fragment has stopped.
        BroadcastManager.unsubscribe(this);
        stopped = true;
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) throw new IllegalArgumentException("view");
        super.onViewCreated(view, savedInstanceState);
        __Global.Log( "current onStart");
    }

    void refreshdata() {
        __Global.Log("refreshdata");
        __Global.Log("LocationManager.Instance.lastKnownLocation {0}", LocationManager.getInstance().getlastKnownLocation());
        // The row names depend on the last known location, which is passed through as is even when
        // it is null.
        Array<String> structure = CurrentView.viewStructure__coordinates(LocationManager.getInstance().getlastKnownLocation());
        // One clone is kept for the click handler and a second clone goes to the adapter. The name
        // looked up by click position therefore comes from the same list the adapter was built
        // from, independent of the adapter's copy.
        final Array<String> viewStructure = (structure != null) ? (Array<String>) structure.clone() : null;

        setListAdapter(new CurrentWeatherAdapter(getActivity(), (viewStructure != null) ? (Array<String>) viewStructure.clone() : null));
        // The listener is replaced on every refresh, so the viewStructure it captures always
        // matches the adapter just installed.
        getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick( AdapterView<?> parent, View view, int position, long id) {
                // The clicked position indexes the row names, and a null name ends the click with
                // no navigation.
                String name = viewStructure.getItem(position);
                if (name == null) return;
                FragmentTransaction transaction;
                BaseListFragment fragment;
                switch (name) {
                    case "summaryText":
                        fragment = new SummaryFragment();
                        // Each detail screen replaces the main content and is added to the back
                        // stack under "Back", so the Back button returns to this list.
                        transaction = getFragmentManager().beginTransaction()
                                .replace(R.id.mainContent, fragment);
                        transaction.addToBackStack("Back").commit();
                        break;
                    case "heatIndex":
                        break;
                    case "warning":
                        SummaryData summary = WeatherDataManager.getsummary();
                        // The advisory screen opens only when the advisory text is not null, which
                        // is the same condition the adapter uses to show this row's disclosure.
                        if (MitaNex.Elements.RTL.String.op_Equality((summary == null) ? null : summary.getAdvisoryEnglish(), null)) return;
                        fragment = new AdvisoryFragment();
                        transaction = getFragmentManager().beginTransaction()
                                .replace(R.id.mainContent, fragment);
                        transaction.addToBackStack("Back").commit();
                        break;
                    case "uvIndex":
                        fragment = new UVIndexFragment();
                        transaction = getFragmentManager().beginTransaction()
                                .replace(R.id.mainContent, fragment);
                        transaction.addToBackStack("Back").commit();
                        break;
                    case "aqi":
                        fragment = new AQIndexFragment();
                        transaction = getFragmentManager().beginTransaction()
                                .replace(R.id.mainContent, fragment);
                        transaction.addToBackStack("Back").commit();
                        break;
                    case "radarForecast":
                        // The radar screen needs coordinates, so a click is ignored until some
                        // location is known.
                        LatLng where = LocationManager.getInstance().getlastKnownLocation();
                        if (where == null) return;
                        RadarForecastFragment radarFragment = new RadarForecastFragment(where, "Your Location", null);
                        transaction = getFragmentManager().beginTransaction()
                                .replace(R.id.mainContent, radarFragment);
                        transaction.addToBackStack("Back").commit();
                        break;
                }
            }
        });
    }

    void setstopped(boolean stopped) {
        this.stopped = stopped;
    }
}
