/*
 * Lists the incident types that can be reported and opens a detail form for the chosen type.
 * refreshData builds one "summary" key followed by one "type<i>" key for each entry of
 * ReportManager.incidentTypes, so list position n maps to incident type n-1. handleItemClick
 * relies on that offset when it looks up the type and pushes a ReportIncidentDetailFragment onto
 * the back stack.
 */
package com.ralridor.weather;

import Swift.Array;
import Swift.Dictionary;

import MilaRo.Weather.Data.ReportManager;

import android.os.Bundle;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;

public class ReportIncidentFragment extends BaseListFragment {


	void handleItemClick(final AdapterView<Adapter> parent, final View view, final int position, final long id) {
		// Position 0 is the summary text and has no action; position 3 opens incident type 2.
		if (position >= 1) {
			Dictionary incidentType = ReportManager.incidentTypes.getItem((long)position - 1L);
			// A null entry is replaced with an empty dictionary, so the detail fragment always
			// receives a dictionary.
			if (incidentType == null) {
				incidentType = new Dictionary<>();
			}
			final var detailsFragment = new ReportIncidentDetailFragment((Dictionary) incidentType.clone());
			// Adding the transaction to the back stack lets Back return to this list from the
			// detail form.
			getFragmentManager().beginTransaction().replace(R.id.mainContent, detailsFragment).addToBackStack("Back").commit();
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		{
			var activity = getActivity();
			final AppCompatActivity a = (activity instanceof MainActivity) ? (AppCompatActivity)activity : null;
			if (a != null) {
				final var actionBar = a.getSupportActionBar();

				if (actionBar != null) {
					actionBar.setTitle("Report an Impact");
				}
			}
		}
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		if (view == null) throw new IllegalArgumentException("view");

		super.onViewCreated(view, savedInstanceState);

		// The list is built here because getListView needs the fragment's view to exist.
		refreshData();
	}

	void refreshData() {
		var items = new Array<Object>();

		final var items2 = (items != null) ? (Array) items.clone() : null;
		items2.append("summary");
		items = (items2 != null) ? (Array) items2.clone() : null;

		// With 3 incident types, max is 2 and the loop appends "type0", "type1" and "type2". With
		// none, max is -1 and only "summary" is added.
		var max = (ReportManager.incidentTypes.getcount() - 1);
		var i = 0L;
		while (i <= max) {
			{
				final var items3 = (items != null) ? (Array) items.clone() : null;
				items3.append(String.format("type%d", i));
				items = (items3 != null) ? (Array) items3.clone() : null;
			}
			i++;
		}

		setListAdapter(new ReportIncidentTypeAdapter(getActivity(), (items != null) ? (Array) items.clone() : null));

		getListView().setOnItemClickListener(new IncidentTypeClickListener(this));
	}

	static final class IncidentTypeClickListener implements AdapterView.OnItemClickListener {

		private final ReportIncidentFragment fragment;

		public IncidentTypeClickListener(final ReportIncidentFragment fragment) {
			this.fragment = fragment;

		}

		@Override
		public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
			fragment.handleItemClick((AdapterView<Adapter>)parent, view, position, id);

		}

	}
}
