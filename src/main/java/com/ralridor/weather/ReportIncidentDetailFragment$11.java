package com.ralridor.weather;

import android.widget.Toast;

// / <summary>
// / Show result to user
// / </summary>
final class ReportIncidentDetailFragment$11
{
	public void showSendReportResult()
	{
		// The fragment may have left its activity after the result was posted.
		if (owner.getActivity() == null)
			return;

		// Once the fragment is stopped its list view is not touched, but the toast is still shown.
		if (!owner.getstopped())
		{
			owner.getListView().invalidateViews();
		}

		if (success != null ? success.booleanValue() : false)
		{
			// On success the main activity switches to the current weather view.
			Toast.makeText(owner.getActivity(), "Your report has been submitted, thank you!", 20).show();

			final MainActivity mainActivity = (owner.getActivity() instanceof MainActivity) ? (MainActivity)owner.getActivity() : null;
			if (mainActivity != null)
				mainActivity.showCurrentWeather();
		}
		else
		{
			Toast.makeText(owner.getActivity(), "We're Sorry, but there was a problem submitting your report. Pleasde try again.", 20).show();
		}
	}

	public ReportIncidentDetailFragment owner;
	public Boolean success;

	public ReportIncidentDetailFragment$11()
	{
		super();
	}
}
