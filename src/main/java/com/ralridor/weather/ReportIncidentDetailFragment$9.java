package com.ralridor.weather;

import android.view.View;

final class ReportIncidentDetailFragment$9 implements View.OnClickListener
{
	public ReportIncidentDetailFragment$9(final ReportIncidentDetailFragment$7 target)
	{
		this.target = target;
	}

	/**
	 * Cancel button of the description dialog: closes it without changing the description.
	 */
	public final void onClick(final View view)
	{
		final ReportIncidentDetailFragment$7 target = this.target;
        target.onCancelDescription(view);
	}
	

	private final ReportIncidentDetailFragment$7 target;
}
