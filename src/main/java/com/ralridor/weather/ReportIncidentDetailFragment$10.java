package com.ralridor.weather;

import $Delegate_com.ralridor.weather$$arg0$_;

final class ReportIncidentDetailFragment$10 implements weather$$arg0$_<Boolean>
{
	public ReportIncidentDetailFragment$10(final ReportIncidentDetailFragment target)
	{
		this.target = target;
	}

	public final void Invoke(final Boolean arg0)
	{
        // Null is rejected here, so only true or false reaches onSendReportResult.
        if (arg0 == null)
            throw new IllegalArgumentException("arg0");

		final ReportIncidentDetailFragment target = this.target;
        target.onSendReportResult(arg0);
	}
	

	private final ReportIncidentDetailFragment target;
}
