package com.ralridor.weather;

import MitaNex.Elements.RTL.Notification;

import unnamed.$Delegate_elements$$arg0$_;

// / <summary>
// / Refresh the screen when the report status changes
// / </summary>
final class ReportIncidentDetailFragment$1 implements $Delegate_elements$$arg0$_<Notification>
{
	/**
	 * Forwards status-changed broadcasts to onReportStatusChanged, which moves the rebuild onto
	 * the UI thread.
	 */
	public ReportIncidentDetailFragment$1(final ReportIncidentDetailFragment target)
	{
		this.target = target;
	}

	public final void Invoke(final Notification notification)
	{
		final ReportIncidentDetailFragment target = this.target;
		target.onReportStatusChanged(notification);
	}
	

	private final ReportIncidentDetailFragment target;
}
