package com.ralridor.weather;

final class ReportIncidentDetailFragment$12 implements Runnable
{
	public ReportIncidentDetailFragment$12(final ReportIncidentDetailFragment$11 target)
	{
		this.target = target;
	}

	/**
	 * Runs on the UI thread, posted through runOnUiThread by onSendReportResult.
	 */
	public final void run()
	{
		final ReportIncidentDetailFragment$11 local = this.target;
		local.showSendReportResult();
	}
	
	private final ReportIncidentDetailFragment$11 target;
}
