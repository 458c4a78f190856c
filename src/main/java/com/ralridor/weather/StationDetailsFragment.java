/*
 * Shows one station's details as a list and keeps that list current. When the view is created it
 * subscribes to the stations-updated broadcast and fills the list; each broadcast rebuilds the
 * adapter on the UI thread. onResume puts the station name in the action bar title, and
 * onDestroyView ends the subscription, so updates arrive only while the view exists.
 */
package com.ralridor.weather;

import MitaNex.Elements.RTL.BroadcastManager;
import MitaNex.Elements.RTL.Notification;

import Swift.Array;

import unnamed.$Delegate_elements$$arg0$_;

import MilaRo.Weather.Data.WeatherData;
import MilaRo.Weather.Data.WeatherDataManager;
import MilaRo.Weather.Data.WeatherStationData;

import android.os.Bundle;
import android.view.View;

public class StationDetailsFragment extends BaseListFragment {
    /**
     * The station is fixed for the life of the fragment; every refresh rebuilds rows from this
     * same object.
     */
    StationDetailsFragment(WeatherStationData data) {
        super();
        if(data == null)
            throw new IllegalArgumentException("data");
        this.data = data;
    }
    private final WeatherStationData data;
    private WeatherStationData getdata() {
        return this.data;
    }
    public void onResume() {
        super.onResume();
        // The title is set only when the host is MainActivity and it has a support action bar;
        // otherwise nothing changes.
        androidx.appcompat.app.AppCompatActivity mainActivity = getActivity() instanceof com.ralridor.weather.MainActivity ? (androidx.appcompat.app.AppCompatActivity)getActivity() : null;
        if(mainActivity != null) {
            androidx.appcompat.app.ActionBar supportActionBar = mainActivity.getSupportActionBar();
            if(supportActionBar != null)
                supportActionBar.setTitle(java.lang.String.format("Station %s", this.data.getName()));
        }
    }
    public void onDestroyView() {
        // This is paired with the subscribe call in onViewCreated, so broadcasts stop reaching
        // this fragment once its view is gone.
        BroadcastManager.unsubscribe(this);
        super.onDestroyView();
    }
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if(view == null)
            throw new IllegalArgumentException("view");
        super.onViewCreated(view, savedInstanceState);
        // The callback passes the refresh to the UI thread because refreshdata replaces the list
        // adapter.
        BroadcastManager.subscribe____toBroadcast__block(this, "com.ralridor.weather.stations.updated", new $Delegate_elements$$arg0$_<Notification>()
                {
                    public void Invoke(Notification notification) {
                        getActivity().runOnUiThread(new Runnable()
                                {
                                    public void run() {
                                        refreshdata();
                                    }
                                });
                    }});
        // Fills the list at once instead of waiting for the first broadcast.
        refreshdata();
    }
    /**
     * Builds the ordered row names; with no global summary the list stays empty and an empty
     * adapter is set. The pressure row is added only when the station has a pressure reading, so
     * six or seven rows appear.
     */
    void refreshdata() {
        Array<String> views = new Array();
        WeatherData summary = WeatherDataManager.getsummary();
        if(summary != null) {
            views = ((views != null) ? (Array<java.lang.String>)views.clone() : views); views.append("name");
            views = ((views != null) ? (Array<java.lang.String>)views.clone() : views); views.append("heatIndex");
            views = ((views != null) ? (Array<java.lang.String>)views.clone() : views); views.append("wind");
            views = ((views != null) ? (Array<java.lang.String>)views.clone() : views); views.append("humidity");
            if(this.data.getPressure() != null) {
                views = ((views != null) ? (Array<java.lang.String>)views.clone() : views); views.append("pressure");
            }
            views = ((views != null) ? (Array<java.lang.String>)views.clone() : views); views.append("rain");
            views = ((views != null) ? (Array<java.lang.String>)views.clone() : views); views.append("updated");
        }
        // The adapter receives a clone of the finished name list.
        Array<String> viewIds = ((views != null) ? (Array<java.lang.String>)views.clone() : views);
        this.setListAdapter(new StationDetailsAdapter(this.getActivity(), ((viewIds != null) ? (Array<java.lang.String>)viewIds.clone() : viewIds), this.data));
    }
}
