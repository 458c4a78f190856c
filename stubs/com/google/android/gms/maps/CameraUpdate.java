package com.google.android.gms.maps;

// Stands in for Google Play services' camera move: a plain value (target and zoom level).

import com.google.android.gms.maps.model.LatLng;

public class CameraUpdate {

	private final LatLng target;
	private final float zoom;

	CameraUpdate(LatLng target, float zoom) {
		this.target = target;
		this.zoom = zoom;
	}

	public LatLng getTarget() {
		return target;
	}

	public float getZoom() {
		return zoom;
	}
}
