package com.ralridor.weather;

import android.view.View;
import android.widget.AdapterView;

final class ReportIncidentDetailFragment$6 implements AdapterView.OnItemClickListener
{
	public ReportIncidentDetailFragment$6(final ReportIncidentDetailFragment$5 target)
	{
		this.target = target;
	}

	public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		final ReportIncidentDetailFragment$5 local = this.target;
		// Only adapts the listener signature. parent is cast to the raw AdapterView type the
		// handler takes, and null is kept.
		local.onItemClicked(((parent) != null) ? (AdapterView)parent : null, view, position, id);
	}
	
	private final ReportIncidentDetailFragment$5 target;
}
