package com.google.android.gms.maps;

// Stands in for Google Play services' map view: a plain View that draws nothing and hands its GoogleMap (which keeps
// what the code adds) to getMapAsync's callback on the main thread.

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class MapView extends View {

	private final GoogleMap map;

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		map = new GoogleMap(context);
	}

	// The lifecycle calls the host forwards; with no renderer behind the view there is nothing to pass them on to.
	public void onCreate(android.os.Bundle savedInstanceState) {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onDestroy() {
	}

	// Like the real one, the map is handed over later, on the main thread, never within this call.
	public void getMapAsync(final OnMapReadyCallback callback) {
		new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
	}
}
