package com.google.android.gms.maps.model;

// Stands in for Google Play services' polygon description: a plain value that keeps what the code sets.

import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions {

	private final List<LatLng> points = new ArrayList<>();
	private int fillColor;
	private int strokeColor = 0xff000000;

	public PolygonOptions addAll(Iterable<LatLng> values) {
		for (LatLng point : values) {
			points.add(point);
		}
		return this;
	}

	public PolygonOptions fillColor(int color) {
		fillColor = color;
		return this;
	}

	public PolygonOptions strokeColor(int color) {
		strokeColor = color;
		return this;
	}

	public List<LatLng> getPoints() {
		return points;
	}

	public int getFillColor() {
		return fillColor;
	}

	public int getStrokeColor() {
		return strokeColor;
	}
}
