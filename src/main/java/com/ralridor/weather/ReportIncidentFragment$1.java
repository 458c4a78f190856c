package com.ralridor.weather;

import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

/**
 * Forwards list clicks to the fragment, which maps row positions to incident types, skipping the
 * summary row.
 */
final class ReportIncidentFragment$1 implements AdapterView.OnItemClickListener {

	private final ReportIncidentFragment $self;

	public ReportIncidentFragment$1(final ReportIncidentFragment $self) {
		this.$self = $self;

	}

	@Override
	public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
		$self.handleItemClick((AdapterView<Adapter>)parent, view, position, id);

	}

}
