package com.ralridor.weather;

import $Delegate_com.ralridor.weather$$arg0$_;

final class ReportIncidentDetailFragment$3 implements weather$$arg0$_<Boolean>
{
	public ReportIncidentDetailFragment$3(final ReportIncidentDetailFragment target)
	{
		this.target = target;
	}

	/**
	 * Receives the location access outcome. onConnectedResult posts its own UI work.
	 */
	public final void Invoke(final Boolean arg0)
	{
        if (arg0 == null)
            throw new IllegalArgumentException("arg0");

		final ReportIncidentDetailFragment target = this.target;
        target.onConnectedResult(arg0);
	}
	

	private final ReportIncidentDetailFragment target;
}
