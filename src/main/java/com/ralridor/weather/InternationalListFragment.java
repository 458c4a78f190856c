/*
 * Lists international weather locations, either those outside the Netherlands or those inside it
 * depending on mode, sorted by their shortened display name. refreshdata reads the world data from
 * WeatherDataManager, sorts it into an ArrayList and passes it to InternationalAdapter. Tapping a
 * row opens InternationalDetailsFragment for that location on the back stack. The list refreshes
 * when the view is created and again on each world-weather update broadcast until the view is
 * destroyed.
 */
package com.ralridor.weather;

import MitaNex.Elements.Linq.Selector;
import MitaNex.Elements.Linq.__Extensions;
import MitaNex.Elements.RTL.BroadcastManager;
import MitaNex.Elements.RTL.Notification;

import Swift.Array;

import MilaRo.Weather.Data.AllInternationalWeatherData;
import MilaRo.Weather.Data.InternationalWeatherData;
import MilaRo.Weather.Data.WeatherDataManager;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import unnamed.$Delegate_elements$$arg0$_;

public class InternationalListFragment extends BaseListFragment {
	/**
	 * One of the InternationalListMode constants; it picks which subset of the world data is
	 * listed.
	 */
	private final int mode;
	
	InternationalListFragment(int mode) {
		super();
		this.mode = mode;
	}
	
	int getmode(){
		return mode;
	}

	@Override
	public void onResume() {
		super.onResume();
		AppCompatActivity activity = getActivity() instanceof MainActivity ? (MainActivity) getActivity() : null;
		ActionBar actionBar = activity == null ? null : activity.getSupportActionBar(); 
		if (actionBar != null) actionBar.setTitle("International Weather");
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
		BroadcastManager.subscribe____toBroadcast__block(this, "com.ralridor.weather.worldweather.updated", new $Delegate_elements$$arg0$_<Notification>() {
			public void Invoke(@SuppressWarnings("unused") Notification param) {
				getActivity().runOnUiThread(new Runnable() {
					public void run() {
						refreshdata();
					}});
			}});
		refreshdata();
	}
	
	void refreshdata() {
		Array<InternationalWeatherData> locations = null;
		// A mode other than the two handled leaves locations null, which gives an empty list.
		switch (mode) {
			case InternationalListMode.International: {
				AllInternationalWeatherData data = WeatherDataManager.getworldData();
				locations = data == null ? null : data.getInternationalLocationsWithoutNetherlands();
				if (locations != null) locations = (Array<InternationalWeatherData>) locations.clone();
			}
			break;
			case InternationalListMode.Netherlands: {
				AllInternationalWeatherData data = WeatherDataManager.getworldData();
				locations = data == null ? null : data.getNetherlandsLocations();
				if (locations != null) locations = (Array<InternationalWeatherData>) locations.clone();
			}
			break;
		}
		// The anonymous click listener can only capture final variables, so the fragment and the
		// sorted list travel in this holder, whose fields are filled in afterwards.
		final LocationHolder holder = new LocationHolder();
		holder.fragment = this;
		if (locations != null) {
			// Sorting fixes the row order, and the listener reads holder.locations at the same
			// position, so a tap opens the location shown in that row.
			Iterable<InternationalWeatherData> d = __Extensions.OrderBy(locations, new Selector<InternationalWeatherData, String>(){
				public String Invoke(InternationalWeatherData v) {
					return v.getShortenedDisplayName();
				}});
			holder.locations = __Extensions.ToList(d);
		}
		if (holder.locations != null) {
			setListAdapter(new InternationalAdapter(getActivity(), 0, holder.locations));
			getListView().setOnItemClickListener(new AdapterView.OnItemClickListener(){
				public void onItemClick(@SuppressWarnings("unused") AdapterView<?> parent, @SuppressWarnings("unused") View view, int position, @SuppressWarnings("unused") long id) {
					InternationalDetailsFragment newFragment = new InternationalDetailsFragment(holder.locations.get(position));
					// Replaces the main content area and adds the step to the back stack, so Back
					// returns to this list.
					holder.fragment.getFragmentManager().beginTransaction()
							.replace(R.id.mainContent, newFragment)
							.addToBackStack("Back")
							.commit();

				}});
		} else {
			// With no world data the list gets an empty adapter, which replaces any rows from an
			// earlier refresh.
			setListAdapter(new InternationalAdapter(getActivity(), 0, new InternationalWeatherData[] { 
  }));
		}
	}
}
