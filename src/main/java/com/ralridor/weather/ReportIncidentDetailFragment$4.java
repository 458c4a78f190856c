package com.ralridor.weather;

final class ReportIncidentDetailFragment$4 implements Runnable
{
	public ReportIncidentDetailFragment$4(final ReportIncidentDetailFragment target)
	{
		this.target = target;
	}

	/**
	 * Posted by onConnectedResult so the location row updates on the UI thread.
	 */
	public final void run()
	{
		final ReportIncidentDetailFragment local = this.target;
		local.onLocationAvailable();
	}
	
	private final ReportIncidentDetailFragment target;
}
