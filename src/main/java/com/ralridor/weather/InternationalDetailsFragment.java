/*
 * Shows the weather details for one international location chosen in the location list. The
 * location is fixed at construction and sets the action bar title on resume. Each refresh builds
 * five rows, in the order condition, wind, humidity, pressure and updated, and passes them to
 * InternationalDetailsAdapter. A world-weather update broadcast triggers another refresh on the UI
 * thread while the view exists.
 */
package com.ralridor.weather;

import MitaNex.Elements.RTL.BroadcastManager;
import MitaNex.Elements.RTL.Notification;

import Swift.Array;

import MilaRo.Weather.Data.InternationalWeatherData;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import unnamed.$Delegate_elements$$arg0$_;

public class InternationalDetailsFragment extends BaseListFragment {
	private final InternationalWeatherData data;
	
	/**
	 * A null location is rejected here, so every later use of data can rely on one being present.
	 */
	InternationalDetailsFragment(InternationalWeatherData data) {
		super();
		if (data == null) throw new IllegalArgumentException("data");
		this.data = data;
	}
	
	private InternationalWeatherData getdata(){
		return data;
	}

	@Override
	public void onResume() {
		super.onResume();
		AppCompatActivity activity = getActivity() instanceof MainActivity ? (MainActivity) getActivity() : null;
		ActionBar actionBar = activity == null ? null : activity.getSupportActionBar(); 
		if (actionBar != null) actionBar.setTitle(data.getDisplayName());
	}
	
	@Override
	public void onDestroyView() {
		BroadcastManager.unsubscribe(this);
		super.onDestroyView();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		if (view == null) throw new IllegalArgumentException("view");
		super.onViewCreated(view, savedInstanceState);
		// Rebuilds the rows when world weather updates; onDestroyView removes the subscription.
		BroadcastManager.subscribe____toBroadcast__block(this, "com.ralridor.weather.worldweather.updated", new $Delegate_elements$$arg0$_<Notification>() {
			public void Invoke(@SuppressWarnings("unused") Notification param) {
				getActivity().runOnUiThread(new Runnable() {
					public void run() {
						refreshdata();
					}});
			}});
		// This is the first fill of the list; later ones come from the broadcast.
		refreshdata();
	}
	
	void refreshdata() {
		Array<String> cellTypes = new Array<String>();
		cellTypes = (Array<String>) cellTypes.clone();
		cellTypes.append("condition");
		if (cellTypes != null) cellTypes = (Array<String>) cellTypes.clone();
		cellTypes.append("wind");
		if (cellTypes != null) cellTypes = (Array<String>) cellTypes.clone();
		cellTypes.append("humidity");
		if (cellTypes != null) cellTypes = (Array<String>) cellTypes.clone();
		cellTypes.append("pressure");
		if (cellTypes != null) cellTypes = (Array<String>) cellTypes.clone();
		cellTypes.append("updated");
		// Each refresh builds a new adapter around the same data object held since construction;
		// it does not fetch the location again.
		setListAdapter(new InternationalDetailsAdapter(getActivity(),  cellTypes != null ? (Array<String>) cellTypes.clone() : cellTypes, data));
	}
}
