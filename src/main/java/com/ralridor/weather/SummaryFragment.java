package com.ralridor.weather;

import MitaNex.Elements.RTL.BroadcastManager;

import Swift.Array;

import MilaRo.Weather.Data.BrowserHelper;
import MilaRo.Weather.Data.SummaryData;
import MilaRo.Weather.Data.WeatherDataManager;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;

/**
 * Lists the forecast summary as headline/body rows, one pair for each text that is present.
 */
public class SummaryFragment extends BaseListFragment {
  @Override
  public void onResume() {
    super.onResume();

    final MainActivity main = getActivity() instanceof MainActivity ? (MainActivity) getActivity() : null;
    if (main != null) {
      final ActionBar actionBar = main.getSupportActionBar();
      if (actionBar != null)
        actionBar.setTitle("Details");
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

    BroadcastManager.subscribe____toBroadcast__block(this, "com.ralridor.weather.summary.updated",
            notification -> getActivity().runOnUiThread(() -> refreshdata()));

    refreshdata();
  }

  void refreshdata() {
    final SummaryViewHolder o = new SummaryViewHolder();
    // Each present text adds two keys: a "headline: " row carrying the heading, then a body key
    // the adapter maps to the text. For example, winds alone gives ["headline: Winds", "winds",
    // "headline: Forecast Created By", "createdBy"].
    o.viewStructure = new Array<>();

    final SummaryData summary = WeatherDataManager.getsummary();
    if (summary != null) {
      if (!MitaNex.Elements.RTL.String.op_Equality(summary.getWeatherSummaryTextEnglish(), null)) {
        o.viewStructure.append("headline: Weather");
        o.viewStructure.append("weather");
      }
      if (!MitaNex.Elements.RTL.String.op_Equality(summary.getWindsSummaryTextEnglish(), null)) {
        o.viewStructure.append("headline: Winds");
        o.viewStructure.append("winds");
      }
      if (!MitaNex.Elements.RTL.String.op_Equality(summary.getSeaConditionsTextEnglish(), null)) {
        o.viewStructure.append("headline: Sea");
        o.viewStructure.append("sea");
      }
      if (!MitaNex.Elements.RTL.String.op_Equality(summary.getSynopsisTextEnglish(), null)) {
        o.viewStructure.append("headline: Synopsis");
        o.viewStructure.append("synopsis");
      }
      // The detail text decides whether the row appears; the heading comes from the headline
      // string.
      if (!MitaNex.Elements.RTL.String.op_Equality(summary.getOutlookDetailString(), null)) {
        o.viewStructure.append(String.format("headline: %s", summary.getOutlookHeadlineString()));
        o.viewStructure.append("outlook");
      }
      if (!MitaNex.Elements.RTL.String.op_Equality(summary.getSpecialNotesTextEnglish(), null)) {
        o.viewStructure.append("headline: Special Notes");
        o.viewStructure.append("special");
      }
      // Always added when a summary exists. With no summary the list is empty.
      o.viewStructure.append("headline: Forecast Created By");
      o.viewStructure.append("createdBy");
    }

    setListAdapter(new SummaryFragmentAdapter(getActivity(), (Array<String>) o.viewStructure.clone()));

    // Looks up the key by position in o.viewStructure. The adapter holds a clone in the same
    // order, so positions match.
    getListView().setOnItemClickListener((parent, view, position, id) -> {
      final String name = o.viewStructure.getItem(position);
      if (name != null && name.equals("createdBy"))
        BrowserHelper.showWebsite("http://www.meteo.cw");
    });
  }
}
