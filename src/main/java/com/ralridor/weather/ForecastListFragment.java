/*
 * Shows the weather forecast as a list, either the five-day overview (day 0) or the rows for one
 * later day. Each refresh reads the current forecast from WeatherDataManager, builds a list of
 * row-type names and passes it with the day number to ForecastAdapter. The fragment subscribes to
 * the forecast-updated broadcast when its view is created and unsubscribes when the view is
 * destroyed, so refreshes only run while a view exists. Tapping a following-day row in the
 * overview pushes a new instance for that day onto the back stack.
 */
package com.ralridor.weather;

import MitaNex.Elements.RTL.BroadcastManager;
import MitaNex.Elements.RTL.Notification;

import Swift.Array;

import MilaRo.Weather.Data.AllForecastData;
import MilaRo.Weather.Data.ForecastData;
import MilaRo.Weather.Data.WeatherDataManager;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import unnamed.$Delegate_elements$$arg0$_;

public class ForecastListFragment extends BaseListFragment {
	/**
	 * 0 means the overview, which the no-argument constructor gives; a value n above 0 is used as
	 * an index into the forecast's days, as set by the overview's click handler.
	 */
	private final long day; 
	
	public ForecastListFragment() {
		super();
		day = 0;
	}
	
	public ForecastListFragment(long day) {
		super();
		this.day = day;
	}
	
	long getday(){
		return day;
	}

	@Override
	public void onResume() {
		super.onResume();
		ActionBar actionBar;
		// The overview has a fixed title; a single day takes its title from the forecast, or from
		// its number when no forecast is loaded.
		if (day == 0) {
			AppCompatActivity activity = getActivity() instanceof MainActivity ? (MainActivity) getActivity() : null;
			if (activity == null) return;
			actionBar = activity.getSupportActionBar();
			if (actionBar == null) return;
			actionBar.setTitle("Five Day Forecast");
		} else {
			Array<ForecastData> allDays = new Array<ForecastData>();
			AllForecastData forecast = WeatherDataManager.getforecast();
			boolean noForecast = forecast == null;
			if (!noForecast) {
				allDays = forecast.getDays();
				if (allDays != null) {
					allDays = (Array<ForecastData>) allDays.clone();
				};
			}
			if (noForecast) {
				AppCompatActivity activity = getActivity() instanceof MainActivity ? (MainActivity) getActivity() : null;
				if (activity == null) return;
				actionBar = activity.getSupportActionBar();
				if (actionBar == null) return;
				actionBar.setTitle(String.format("Forecast for day %d", day));
			} else {
				AppCompatActivity activity = getActivity() instanceof MainActivity ? (MainActivity) getActivity() : null;
				if (activity == null) return;
				actionBar = activity.getSupportActionBar();
				if (actionBar == null) return;
				// day is used directly as the index, so day 1 picks the entry after the first.
				ForecastData selectedDay = allDays.getItem(day);
				actionBar.setTitle(String.format("Forecast for %s", forecast.displayNameForDay(selectedDay)));
			}
		}		
	}
	
	@Override
	public void onDestroyView() {
		// Ends the subscription made in onViewCreated so no refresh reaches a fragment without a view.
		BroadcastManager.unsubscribe(this);
		super.onDestroyView();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		if (view == null) throw new IllegalArgumentException("view");
		super.onViewCreated(view, savedInstanceState);
		BroadcastManager.subscribe____toBroadcast__block(this, "com.ralridor.weather.forecast.updated", new $Delegate_elements$$arg0$_<Notification>() {
			public void Invoke(@SuppressWarnings("unused") Notification param) {
				// The refresh is posted to the UI thread because it replaces the list adapter and
				// touches the list view.
				getActivity().runOnUiThread(new Runnable() {
					public void run() {
						refreshdata();
					}});
			}});
		refreshdata();
	}
	
	/**
	 * Builds a new adapter on every call. With no forecast or no days the row list stays empty and
	 * the list shows nothing.
	 */
	void refreshdata() {
		Array<String> cellTypes = new Array<String>();
		Array<ForecastData> allDays = new Array<ForecastData>();
		AllForecastData forecast = WeatherDataManager.getforecast();
		allDays = forecast == null ? null : forecast.getDays(); 
		if (allDays != null) allDays = (Array<ForecastData>) allDays.clone();
		boolean noDays = allDays == null;
		if (!noDays) {
			cellTypes = (Array<String>) cellTypes.clone();
			// These seven rows take positions 0 to 6 in both modes; ForecastAdapter also receives
			// day.
			cellTypes.append("day0");
			if (cellTypes != null) cellTypes = (Array<String>) cellTypes.clone();
			cellTypes.append("day0-condition");
			if (cellTypes != null) cellTypes = (Array<String>) cellTypes.clone();
			cellTypes.append("day0-rain");
			if (cellTypes != null) cellTypes = (Array<String>) cellTypes.clone();
			cellTypes.append("day0-waves");
			if (cellTypes != null) cellTypes = (Array<String>) cellTypes.clone();
			cellTypes.append("day0-sunrise");
			if (cellTypes != null) cellTypes = (Array<String>) cellTypes.clone();
			cellTypes.append("day0-sunset");
			if (cellTypes != null) cellTypes = (Array<String>) cellTypes.clone();
			cellTypes.append("updated");
			if (day == 0) {
				if (cellTypes != null) cellTypes = (Array<String>) cellTypes.clone();
				// The empty-named entry takes position 7, so with a count of 4 days the rows day1,
				// day2 and day3 land at positions 8, 9 and 10.
				cellTypes.append("");
				// Starts at 1 because the first entry of days is already covered by the day0 rows.
				for (long n = 1, dayCount = allDays.getcount(); n <= dayCount - 1; n++) {
					if (cellTypes != null) cellTypes = (Array<String>) cellTypes.clone();
					cellTypes.append(String.format("day%d", n));
				}
			}
		}
		setListAdapter(new ForecastAdapter(getActivity(),  cellTypes != null ? (Array<String>) cellTypes.clone() : cellTypes, day));
		getListView().setOnItemClickListener(new AdapterView.OnItemClickListener(){
			public void onItemClick(@SuppressWarnings("unused") AdapterView<?> parent, @SuppressWarnings("unused") View view, int pos, @SuppressWarnings("unused") long id) {
				long position = pos;
				// Rows from position 8 onward list the following days.
				if (position >= 8) {
					// Subtracting 7 maps position 8 to day 1 and position 10 to day 3, matching
					// the dayN numbering in refreshdata. A single-day list has only positions 0 to
					// 6, so tapping any of its rows does nothing.
					ForecastListFragment newFragment = new ForecastListFragment(position - 7);
					// The new fragment replaces the main content area and is added to the back
					// stack, so Back returns to the overview.
					getFragmentManager().beginTransaction()
							.replace(R.id.mainContent, newFragment)
							.addToBackStack("Back")
							.commit();

				}
			}});
	}
}
