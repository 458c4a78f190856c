/*
 * Shows radar rain forecast details for one location. On each resume it sets the action bar title,
 * subscribes to the radar forecast update broadcast and rebuilds the list adapter. When the
 * broadcast arrives, ForecastUpdateObserver hands it to onNotificationReceived. That method posts
 * a RefreshTask to the UI thread, and the task rebuilds the list again. onStop drops the
 * subscription.
 */
package com.ralridor.weather;

import MitaNex.Elements.RTL.BroadcastManager;
import MitaNex.Elements.RTL.Notification;

import Swift.Array;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.model.LatLng;

import unnamed.$Delegate_elements$$arg0$_;

public class RadarForecastFragment extends BaseListFragment {

	private final LatLng location;
	private final String displayName;

	public RadarForecastFragment(final LatLng location, final String displayName, final Drawable icon) {
		super();

		// Neither value may be null, because the details adapter reads both through getlocation
		// and getdisplayName to build its map and forecast rows.
		if (location == null) throw new IllegalArgumentException("location");
		if (displayName == null) throw new IllegalArgumentException("displayName");

		this.location = location;
		this.displayName = displayName;
	}

	void onNotificationReceived(final Notification notification) {
		// The refresh goes through runOnUiThread because it replaces the list adapter and sets a
		// listener on the list view.
		getActivity().runOnUiThread(new RefreshTask(this));
	}

	void onResumeRefresh() {
		refreshdata();
	}

	String getdisplayName() {
		return this.displayName;
	}

	LatLng getlocation() {
		return this.location;
	}

	@Override
	public void onResume() {
		super.onResume();

		{
			var activity = getActivity();
			// The title is set only when the host is MainActivity and it has a support action bar;
			// otherwise the current title stays.
			final AppCompatActivity a = (activity instanceof MainActivity) ? (AppCompatActivity)activity : null;
			if (a != null) {
				final var actionBar = a.getSupportActionBar();

				if (actionBar != null) {
					actionBar.setTitle(String.format("Radar Forecast for %s", displayName));
				}
			}
		}

		// Subscribing here pairs with the unsubscribe in onStop, so each resume after a stop
		// subscribes again; a resume after a pause alone drops the earlier subscription first.
		BroadcastManager.unsubscribe(this);
		// The observer keeps a reference to this fragment and forwards each notification to
		// onNotificationReceived.
		BroadcastManager.subscribe____toBroadcast__block(this, "com.ralridor.weather.radar-forcast.updated", new ForecastUpdateObserver(this));

		refreshdata();

	}

	@Override
	public void onStop() {
		BroadcastManager.unsubscribe(this);
		super.onStop();
	}

	void refreshdata() {
		// These keys set the row order, and each one names a row RadarForecastDetailsAdapter
		// builds.
		var forecasts = new Array<String>(new String[] {
				"map",
				"space",
				"text",
				"forecast",
				"radarDate",
				"wind"
		});


		// A new adapter is made on every refresh, so every row is rebuilt from the data manager's
		// current radar data.
		setListAdapter(new RadarForecastDetailsAdapter(getActivity(), (forecasts != null) ? (Array) forecasts.clone() : null, this));

		getListView().setOnItemClickListener(new DetailClickListener());
	}

	static void onDetailItemClick(final AdapterView<Adapter> parent, final View view, final int position, final long id) {
		// rows in the details list have no click action
	}

	static final class ForecastUpdateObserver implements $Delegate_elements$$arg0$_<Notification> {

		private final RadarForecastFragment fragment;

		public ForecastUpdateObserver(final RadarForecastFragment fragment) {
			this.fragment = fragment;

		}

		@Override
		public void Invoke(final Notification notification) {
			fragment.onNotificationReceived(notification);

		}

	}

	/**
	 * Wraps the refresh in a Runnable so it can be posted to the UI thread.
	 */
	static final class RefreshTask implements Runnable {

		private final RadarForecastFragment fragment;

		public RefreshTask(final RadarForecastFragment fragment) {
			this.fragment = fragment;

		}

		@Override
		public void run() {
			fragment.onResumeRefresh();

		}

	}

	/**
	 * Forwards each click to the static onDetailItemClick, which does nothing.
	 */
	static final class DetailClickListener implements AdapterView.OnItemClickListener {

		public DetailClickListener() {

		}

		@Override
		public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
			RadarForecastFragment.onDetailItemClick((AdapterView<Adapter>)parent, view, position, id);

		}

	}
}
