package com.google.android.gms.maps.model;

// Stands in for Google Play services' map rectangle: a plain value (south-western and north-eastern corners).

public final class LatLngBounds {

	public final LatLng southwest;
	public final LatLng northeast;

	public LatLngBounds(LatLng southwest, LatLng northeast) {
		this.southwest = southwest;
		this.northeast = northeast;
	}
}
