package com.ralridor.weather;

// / <summary>
// / Fill screen with data
// / </summary>
final class ReportIncidentDetailFragment$2 implements Runnable
{
	public ReportIncidentDetailFragment$2(final ReportIncidentDetailFragment target)
	{
		this.target = target;
	}

	/**
	 * Posted to the UI thread by onReportStatusChanged, and rebuilds the rows there.
	 */
	public final void run()
	{
		final ReportIncidentDetailFragment local = this.target;
		local.onViewCreatedRefresh();
	}
	
	private final ReportIncidentDetailFragment target;
}
