package com.google.android.gms.maps;

// Stands in for Google Play services' framework map fragment (used from a layout's <fragment> tag): its view is a
// MapView, and getMapAsync hands over that view's GoogleMap.

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class MapFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return new MapView(inflater.getContext(), null);
	}

	// Needs the fragment's view, which a <fragment> tag creates while the layout is inflated.
	public void getMapAsync(OnMapReadyCallback callback) {
		((MapView) getView()).getMapAsync(callback);
	}
}
