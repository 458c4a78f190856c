package com.google.android.gms.maps.model;

// Stands in for Google Play services' ground overlay description: a plain value that keeps what the code sets, an
// image placed either by centre and size in metres (height 0 when only the width is given) or by bounds.

public final class GroundOverlayOptions {

	private BitmapDescriptor image;
	private LatLng location;
	private float width;
	private float height;
	private LatLngBounds bounds;

	public GroundOverlayOptions image(BitmapDescriptor value) {
		image = value;
		return this;
	}

	public GroundOverlayOptions position(LatLng location, float width) {
		return position(location, width, 0f);
	}

	public GroundOverlayOptions position(LatLng location, float width, float height) {
		this.location = location;
		this.width = width;
		this.height = height;
		return this;
	}

	public GroundOverlayOptions positionFromBounds(LatLngBounds value) {
		bounds = value;
		return this;
	}

	public BitmapDescriptor getImage() {
		return image;
	}

	public LatLng getLocation() {
		return location;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public LatLngBounds getBounds() {
		return bounds;
	}
}
