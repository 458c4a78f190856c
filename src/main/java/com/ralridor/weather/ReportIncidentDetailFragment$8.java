package com.ralridor.weather;

import android.view.View;

final class ReportIncidentDetailFragment$8 implements View.OnClickListener
{
	public ReportIncidentDetailFragment$8(final ReportIncidentDetailFragment$7 target)
	{
		this.target = target;
	}

	/**
	 * OK button of the description dialog: saves the text and closes the dialog.
	 */
	public final void onClick(final View view)
	{
		final ReportIncidentDetailFragment$7 target = this.target;
        target.onSaveDescription(view);
	}
	

	private final ReportIncidentDetailFragment$7 target;
}
