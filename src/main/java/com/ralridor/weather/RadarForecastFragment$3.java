package com.ralridor.weather;

import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

/**
 * Holds no fragment reference, because the handler it calls is static and does nothing.
 */
final class RadarForecastFragment$3 implements AdapterView.OnItemClickListener {

	public RadarForecastFragment$3() {

	}

	@Override
	public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
		RadarForecastFragment.onDetailItemClick((AdapterView<Adapter>)parent, view, position, id);

	}

}
