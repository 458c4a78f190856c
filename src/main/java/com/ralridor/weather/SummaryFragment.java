/*
 * Builds the summary screen as a flat list of row keys and hands it to SummaryFragmentAdapter,
 * which turns each key into a view. Each summary section whose text is present adds one headline
 * row followed by one content row. The list is rebuilt when the view is created and on each
 * summary update broadcast, and the subscription is released in onDestroyView. Tapping the final
 * 'createdBy' row opens a website in the browser.
 */
package com.ralridor.weather;

import MitaNex.Elements.RTL.BroadcastManager;

import Swift.Array;

import MilaRo.Weather.Data.BrowserHelper;
import MilaRo.Weather.Data.SummaryData;
import MilaRo.Weather.Data.WeatherDataManager;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;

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
    final SummaryViewHolder holder = new SummaryViewHolder();
    // Rows are added in a fixed order: weather, winds, sea, synopsis, outlook, special notes, then
    // the creator row. For example, a summary with only weather and winds text gives six keys, and
    // tapping position 5 reaches 'createdBy'. With no summary the list stays empty.
    holder.viewStructure = new Array<>();

    final SummaryData summary = WeatherDataManager.getsummary();
    if (summary != null) {
      if (!MitaNex.Elements.RTL.String.op_Equality(summary.getWeatherSummaryTextEnglish(), null)) {
        holder.viewStructure.append("headline: Weather");
        holder.viewStructure.append("weather");
      }
      if (!MitaNex.Elements.RTL.String.op_Equality(summary.getWindsSummaryTextEnglish(), null)) {
        holder.viewStructure.append("headline: Winds");
        holder.viewStructure.append("winds");
      }
      if (!MitaNex.Elements.RTL.String.op_Equality(summary.getSeaConditionsTextEnglish(), null)) {
        holder.viewStructure.append("headline: Sea");
        holder.viewStructure.append("sea");
      }
      if (!MitaNex.Elements.RTL.String.op_Equality(summary.getSynopsisTextEnglish(), null)) {
        holder.viewStructure.append("headline: Synopsis");
        holder.viewStructure.append("synopsis");
      }
      if (!MitaNex.Elements.RTL.String.op_Equality(summary.getOutlookDetailString(), null)) {
        // The outlook headline is the only one whose text comes from the summary itself. Whether
        // the outlook section appears at all depends on the detail string.
        holder.viewStructure.append(String.format("headline: %s", summary.getOutlookHeadlineString()));
        holder.viewStructure.append("outlook");
      }
      if (!MitaNex.Elements.RTL.String.op_Equality(summary.getSpecialNotesTextEnglish(), null)) {
        holder.viewStructure.append("headline: Special Notes");
        holder.viewStructure.append("special");
      }
      holder.viewStructure.append("headline: Forecast Created By");
      holder.viewStructure.append("createdBy");
    }

    // The adapter gets a clone of the holder's list, and the original stays with the click
    // listener below.
    setListAdapter(new SummaryFragmentAdapter(getActivity(), (Array<String>) holder.viewStructure.clone()));

    // Looks up the key by position in holder.viewStructure. The adapter holds a clone in the same
    // order, so positions match.
    getListView().setOnItemClickListener((parent, view, position, id) -> {
      final String name = holder.viewStructure.getItem(position);
      if (name != null && name.equals("createdBy"))
        BrowserHelper.showWebsite("http://www.meteo.cw");
    });
  }
}
