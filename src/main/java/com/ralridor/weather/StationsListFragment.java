/*
 * Shows one list that combines local weather stations, ordered by display name, with international
 * locations, and opens a details screen for the tapped row. Both lists are kept in fields and
 * re-read from WeatherDataManager when the view is created and whenever the matching update
 * broadcast arrives. Each refresh rebuilds the whole adapter from both current lists, so an update
 * to one list never drops the other. The subscriptions made in onViewCreated are released in
 * onDestroyView, so each created view holds one pair.
 */
package com.ralridor.weather;

import MitaNex.Elements.Linq.__Extensions;
import MitaNex.Elements.RTL.BroadcastManager;

import Swift.Array;

import MilaRo.Weather.Data.AllInternationalWeatherData;
import MilaRo.Weather.Data.AllWeatherStationData;
import MilaRo.Weather.Data.InternationalWeatherData;
import MilaRo.Weather.Data.WeatherDataManager;
import MilaRo.Weather.Data.WeatherStationData;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;

public class StationsListFragment extends BaseListFragment {

  private Array<WeatherStationData> _sortedStations;

  public StationsListFragment() {
    super();

    _sortedStations = new Array<>();

    // Starts empty rather than null, so the first refreshStations call in onViewCreated, which
    // runs before refreshABStations, gives the adapter an empty international list.
    _sortedABStations = new Array<>();
  }

  /**
   * Receives the list position, because the click listener passes position and not the row id, and
   * picks the details fragment by the item's runtime type. An item of neither type opens nothing.
   */
  private void showStation(final long id) {
    final BaseListFragment details;
    final WeatherStationData station;
    final InternationalWeatherData weatherdata;

    final Object item = getListAdapter().getItem((int) id);
    station = item instanceof WeatherStationData ? (WeatherStationData) item : null;
    if (station != null)
      details = new StationDetailsFragment(station);
    else {
      weatherdata = item instanceof InternationalWeatherData ? (InternationalWeatherData) item : null;
      details = weatherdata != null ? new InternationalDetailsFragment(weatherdata) : null;
    }

    if (details != null) {
      // Replacing mainContent and adding the transaction to the back stack lets the back button
      // return to this list.
      getFragmentManager().beginTransaction().replace(R.id.mainContent, details).addToBackStack("Back").commit();
    }
  }

  Array<InternationalWeatherData> getsortedABStations() {
    return _sortedABStations;
  }

  private Array<InternationalWeatherData> _sortedABStations;

  Array<WeatherStationData> getsortedStations() {
    return _sortedStations;
  }

  @Override
  public void onResume() {
    super.onResume();

    final MainActivity main = getActivity() instanceof MainActivity ? (MainActivity) getActivity() : null;
    if (main != null) {
      final ActionBar actionBar = main.getSupportActionBar();
      if (actionBar != null)
        actionBar.setTitle("Stations");
    }
  }

  @Override
  public void onDestroyView() {
    BroadcastManager.unsubscribe(this);
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    if (view == null) throw new IllegalArgumentException("view");

    super.onViewCreated(view, savedInstanceState);

    // Each broadcast callback is moved onto the UI thread because a refresh replaces the list
    // adapter and its click listener.
    BroadcastManager.subscribe____toBroadcast__block(this, "com.ralridor.weather.stations.updated",
            notification -> getActivity().runOnUiThread(() -> refreshStations()));

    BroadcastManager.subscribe____toBroadcast__block(this, "com.ralridor.weather.worldweather.updated",
            notification -> getActivity().runOnUiThread(() -> refreshABStations()));

    refreshStations();
    refreshABStations();
  }

  void refreshABStations() {
    final AllInternationalWeatherData worldweather = WeatherDataManager.getworldData();
    // If there is no world data set, the international list becomes null, and the adapter then
    // receives null for it.
    setsortedABStations(worldweather == null ? null : worldweather.getSortedABLocations());

    final Array<WeatherStationData> stations = getsortedStations();
    final Array<InternationalWeatherData> abStations = getsortedABStations();
    // Passes clones, so the adapter's lists stay independent of later changes to these fields.
    setListAdapter(new StationsAdapter(getActivity(), 0,
            stations != null ? (Array<WeatherStationData>) stations.clone() : null,
            abStations != null ? (Array<InternationalWeatherData>) abStations.clone() : null));

    getListView().setOnItemClickListener((parent, view, position, id) -> showStation(position));
  }

  void refreshStations() {

    final AllWeatherStationData allweatherstations;
    final Iterable<WeatherStationData> islandstations;

    allweatherstations = WeatherDataManager.getstations();
    // Sorts by display name, and a null entry sorts with a null key. If there is no station data
    // at all, the list becomes empty rather than null.
    islandstations = allweatherstations == null ? null : __Extensions.OrderBy(allweatherstations.getStations(), station -> station == null ? null : station.getDisplayName());
    setsortedStations(islandstations == null ? new Array<WeatherStationData>() :
                                               Array.op_Implicit(islandstations));

    final Array<WeatherStationData> stations = getsortedStations();
    final Array<InternationalWeatherData> abStations = getsortedABStations();
    setListAdapter(new StationsAdapter(getActivity(), 0,
            stations != null ? (Array<WeatherStationData>) stations.clone() : null,
            abStations != null ? (Array<InternationalWeatherData>) abStations.clone() : null));

    getListView().setOnItemClickListener((parent, view, position, id) -> showStation(position));
  }

  // Array has value semantics, so the stored list is a copy
  void setsortedABStations(Array<InternationalWeatherData> value) {
    _sortedABStations = value != null ? (Array<InternationalWeatherData>) value.clone() : null;
  }

  void setsortedStations(Array<WeatherStationData> value) {
    _sortedStations = value != null ? (Array<WeatherStationData>) value.clone() : null;
  }
}
