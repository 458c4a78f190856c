/*
 * Shows the details of one beach as a list whose rows are named by the beach's view structure and
 * drawn by BeachDetailsAdapter. onViewCreated subscribes to the beaches-updated broadcast and
 * rebuilds the list on the UI thread each time it fires, and onDestroyView removes that
 * subscription. refreshdata builds the adapter and a click listener that maps the name of the
 * tapped row to an action: open the website or Facebook page, place a phone call, or push a radar
 * forecast for the beach. onResume titles the action bar after the beach.
 */
package com.ralridor.weather;

import MitaNex.Elements.RTL.BroadcastManager;
import MitaNex.Elements.RTL.Notification;
import MitaNex.Elements.RTL.__Global;

import Swift.Array;

import MilaRo.Weather.Data.BrowserHelper;
import MilaRo.Weather.Data.LocationManager;
import MilaRo.Weather.Data.WeatherBeachData;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import unnamed.$Delegate_elements$$arg0$_;

public class BeachDetailsFragment extends BaseListFragment {
  /**
   * Takes the beach to show; a null beach throws at once, so every later getbeach() call has a
   * value.
   */
  BeachDetailsFragment(WeatherBeachData beach) {
    super();
    if (beach == null)
    {
      throw new IllegalArgumentException("data");
    }
    this.setbeach(beach);
  }

  private WeatherBeachData beach;

  private WeatherBeachData getbeach() {
    return this.beach;
  }

  private void setbeach(WeatherBeachData value) {
    this.beach = value;
  }

  public void onResume() {
    super.onResume();
    // The title is set only when the host is a MainActivity that has a support action bar. For a
    // beach named "Sunny" the title reads "Beach Sunny".
    MainActivity activity = this.getActivity() instanceof MainActivity ? (MainActivity)this.getActivity() : null;
    if (activity != null) {
      if (activity.getSupportActionBar() != null) {
        activity.getSupportActionBar().setTitle(String.format("Beach %s", this.getbeach().getName()));
      } 
    } 
  }

  public void onDestroyView() {
    // Pairs with the subscribe in onViewCreated, so no updates are delivered after the view is
    // gone.
    BroadcastManager.unsubscribe(this);
    super.onDestroyView();
  }

  public void onViewCreated(View view, Bundle savedInstanceState) {
    if (view == null) {
      throw new IllegalArgumentException("view");
    }
    super.onViewCreated(view, savedInstanceState);
    // The refresh is posted with runOnUiThread because it replaces the list adapter and click
    // listener, and Android only allows view changes on the UI thread.
    BroadcastManager.subscribe____toBroadcast__block(this, "com.ralridor.weather.beaches.updated", new $Delegate_elements$$arg0$_<Notification>() {
      public final void Invoke(Notification n) {
        BeachDetailsFragment.this.getActivity().runOnUiThread(new Runnable() {
          public final void run() {
            BeachDetailsFragment.this.refreshdata();
          } 
        });
      } 
    });
    // Fills the list once straight away; without this call the list would stay empty until the
    // first broadcast arrives.
    this.refreshdata();
  }

  void refreshdata() {
    // The listener below keeps this copy of the view structure, so a clicked position maps to the
    // names in use at this refresh. The adapter receives its own separate copy.
    final Array<String> viewStructure = this.getbeach().getviewStructure() != null ? (Array<String>)this.getbeach().getviewStructure().clone() : this.getbeach().getviewStructure();
    this.setListAdapter(new BeachDetailsAdapter(this.getActivity(), viewStructure != null ? (Array<String>)viewStructure.clone() : viewStructure, this.getbeach()));
    this.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View val, int pos, long id) {
        {
          // The clicked position is used as an index into the kept copy to get the row's name, and
          // that name picks the action.
          String viewId = viewStructure.getItem(pos);
          if (viewId != null) {
            if (viewId.equals("url")) {
              __Global.Log("self.beach.Info?.Url {0}", BeachDetailsFragment.this.getbeach().getInfo() == null ? null : BeachDetailsFragment.this.getbeach().getInfo().getUrl());
              BrowserHelper.showWebsite(BeachDetailsFragment.this.getbeach().getInfo() == null ? null : BeachDetailsFragment.this.getbeach().getInfo().getUrl());
            } 
            else if (viewId.equals("facebook")) {
              BrowserHelper.showWebsite(String.format("https://www.facebook.com/%s", BeachDetailsFragment.this.getbeach().getInfo() == null ? null : BeachDetailsFragment.this.getbeach().getInfo().getFacebook()));
            } 
            else if (viewId.equals("phone")) {
              // The android.intent.action.CALL action places the call directly rather than opening
              // the dialer, and Android requires the CALL_PHONE permission for it. A phone value
              // of "5551234" gives the URI "tel:5551234".
              Intent dialIntent = new Intent("android.intent.action.CALL");
              dialIntent.setData(Uri.parse(String.format("tel:%s", BeachDetailsFragment.this.getbeach().getInfo() == null ? null : BeachDetailsFragment.this.getbeach().getInfo().getPhone())));
              BeachDetailsFragment.this.startActivity(dialIntent);
            } 
            else if (viewId.equals("service") || viewId.equals("diving")) {
            } 
            else if (viewId.equals("rain")) {
              // The radar opens only when the device has a last known location; otherwise the tap
              // does nothing. The forecast itself is centred on the beach's location, not the
              // device's.
              if (LocationManager.getInstance().getlastKnownLocation() != null) {
                RadarForecastFragment fragment = new RadarForecastFragment(BeachDetailsFragment.this.getbeach().getlocation(), BeachDetailsFragment.this.getbeach().getMapDisplayName(), null);
                // The forecast replaces the main content and is added to the back stack, so Back
                // returns to these beach details.
                BeachDetailsFragment.this.getFragmentManager().beginTransaction().replace(R.id.mainContent, fragment).addToBackStack("Back").commit();
              } 
            } 
          } 
        }
      } 
    });
  }
}
