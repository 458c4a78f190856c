/*
 * Lists the beaches and opens BeachDetailsFragment for the one tapped. refreshData builds the rows
 * as a banner, a spacer and then the filtered beaches ordered by sorting index, and stores that
 * ordered list so showBeach can later turn a row position back into a beach. refreshData runs when
 * the view is created and again on each beaches-updated broadcast, posted to the UI thread.
 * onDestroyView drops that subscription, and onResume titles the action bar "Beaches".
 */
package com.ralridor.weather;

import MitaNex.Elements.Linq.Selector;
import MitaNex.Elements.Linq.__Extensions;
import MitaNex.Elements.RTL.BroadcastManager;
import MitaNex.Elements.RTL.Notification;

import Swift.Array;

import MilaRo.Weather.Data.AllBeachesData;
import MilaRo.Weather.Data.InternationalWeatherData;
import MilaRo.Weather.Data.WeatherBeachData;
import MilaRo.Weather.Data.WeatherDataManager;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import unnamed.$Delegate_elements$$arg0$_;

public class BeachesListFragment extends BaseListFragment {
  public BeachesListFragment() {
    super();
  }

  /**
   * Holds the beaches in list order, with no header rows. List positions are two higher than the
   * indexes here, and the setter stores a copy.
   */
  private Array<WeatherBeachData> sortedBeaches = new Array<WeatherBeachData>();

  Array<WeatherBeachData> getsortedBeaches() {
    return this.sortedBeaches;
  }

  void setsortedBeaches(Array<WeatherBeachData> value) {
    this.sortedBeaches = value != null ? (Array<WeatherBeachData>)value.clone() : value;
  }

  private Array<InternationalWeatherData> sortedABBeaches = new Array<InternationalWeatherData>();

  Array<InternationalWeatherData> getsortedABBeaches() {
    return this.sortedABBeaches;
  }

  void setsortedABBeaches(Array<InternationalWeatherData> value) {
    this.sortedABBeaches = value != null ? (Array<InternationalWeatherData>)value.clone() : value;
  }

  /**
   * Turns a list position into a beach index by taking off the two header rows. For example,
   * position 2 opens the first sorted beach, while positions 0 and 1 become negative and open
   * nothing, as does any position past the end.
   */
  private void showBeach(long id) {
    // The first two rows are the banner and the spacer.
    id -= 2;
    Array<WeatherBeachData> data = null;
    boolean isSorted = false;
    // The lookup works on a copy of the stored list. The copy is null only when the setter was
    // given null.
    data = this.getsortedBeaches() != null ? (Array<WeatherBeachData>)this.getsortedBeaches().clone() : this.getsortedBeaches();
    if (data != null) {
      isSorted = true;
    } 
    BeachDetailsFragment fragment = null;
    if (isSorted) {
      if (id >= 0 && id < data.getcount()) {
        WeatherBeachData beach = data.getItem(id);
        fragment = new BeachDetailsFragment(beach);
      } 
      else if (id == data.getcount()) {
      } 
      else {
        id -= data.getcount();
      } 
    } 
    if (fragment != null) {
      // The details replace the main content and are added to the back stack, so Back returns to
      // this list.
      this.getFragmentManager().beginTransaction().replace(R.id.mainContent, fragment).addToBackStack("Back").commit();
    } 
  }

  public void onResume() {
    super.onResume();
    MainActivity activity = this.getActivity() instanceof MainActivity ? (MainActivity)this.getActivity() : null;
    if (activity != null) {
      if (activity.getSupportActionBar() != null) {
        activity.getSupportActionBar().setTitle("Beaches");
      } 
    } 
  }

  public void onDestroyView() {
    BroadcastManager.unsubscribe(this);
    super.onDestroyView();
  }

  public void onViewCreated(View view, Bundle savedInstanceState) {
    if (view == null) {
      throw new IllegalArgumentException("view");
    }
    super.onViewCreated(view, savedInstanceState);
    // This uses the same broadcast name that the details fragment listens to. The refresh is
    // posted to the UI thread because it replaces the adapter and the click listener.
    BroadcastManager.subscribe____toBroadcast__block(this, "com.ralridor.weather.beaches.updated", new $Delegate_elements$$arg0$_<Notification>() {
      public final void Invoke(Notification n) {
        BeachesListFragment.this.getActivity().runOnUiThread(new Runnable() {
          public final void run() {
            BeachesListFragment.this.refreshData();
          } 
        });
      } 
    });
    this.refreshData();
  }

  void refreshData() {
    // The two markers must be added first and in this order, because BeachesAdapter draws them as
    // the banner and the spacer and showBeach subtracts exactly two from each position.
    Array<Object> beachData = new Array<Object>();
    beachData.append("banner");
    beachData.append("space");
    AllBeachesData beaches = WeatherDataManager.getbeaches();
    // The beaches are filtered by filteredBeaches__map(false) and then sorted by getSortingIndex,
    // smallest first; for example, indexes 3, 1, 2 are listed as 1, 2, 3. When no beach data is
    // loaded, ordered stays null.
    Iterable<WeatherBeachData> ordered = beaches == null ? null : __Extensions.OrderBy(beaches.filteredBeaches__map(false), new Selector<WeatherBeachData, Long>() {
      public final Long Invoke(WeatherBeachData t) {
        return t == null ? null : Long.valueOf(t.getSortingIndex());
      } 
    });
    this.setsortedBeaches(Array.op_Implicit(ordered));
    {
      // A null sorted list is treated as empty, so the list then shows only the banner and the
      // spacer.
      Array<WeatherBeachData> sorted = this.getsortedBeaches() == null ? new Array<WeatherBeachData>() : this.getsortedBeaches();
      for (WeatherBeachData itemVar : sorted) {
        beachData.append(itemVar);
      } 
    } 
    // BeachesAdapter.getView builds every row itself and never uses this resource id, so 0 is
    // passed for it.
    this.setListAdapter(new BeachesAdapter(this.getActivity(), 0, (List)beachData.getplatformList()));
    this.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View val, int pos, long id) {
        // The row position is passed as the id; showBeach removes the header offset itself.
        BeachesListFragment.this.showBeach(pos);
      } 
    });
  }
}
