package com.google.android.gms.maps.model;

// Stands in for Google Play services' marker description: a plain value that keeps what the code sets.

public final class MarkerOptions {

	private LatLng position;
	private String title;
	private BitmapDescriptor icon;
	private boolean flat;
	private float anchorU = 0.5f;
	private float anchorV = 1f;

	public MarkerOptions position(LatLng value) {
		position = value;
		return this;
	}

	public MarkerOptions title(String value) {
		title = value;
		return this;
	}

	public MarkerOptions icon(BitmapDescriptor value) {
		icon = value;
		return this;
	}

	public MarkerOptions flat(boolean value) {
		flat = value;
		return this;
	}

	// Fractions of the icon's width and height; the default is the bottom centre, the tip of a pin.
	public MarkerOptions anchor(float u, float v) {
		anchorU = u;
		anchorV = v;
		return this;
	}

	public LatLng getPosition() {
		return position;
	}

	public String getTitle() {
		return title;
	}

	public BitmapDescriptor getIcon() {
		return icon;
	}

	public boolean isFlat() {
		return flat;
	}

	public float getAnchorU() {
		return anchorU;
	}

	public float getAnchorV() {
		return anchorV;
	}
}
