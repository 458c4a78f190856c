package com.google.android.gms.maps;

// Stands in for Google Play services' map: renders nothing, keeps what the code sets and adds (map type, markers,
// ground overlays, polygons, camera, my-location, UI settings) so that a run or a test can read it back.

import android.content.Context;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

	public static final int MAP_TYPE_NORMAL = 1;
	public static final int MAP_TYPE_SATELLITE = 2;
	public static final int MAP_TYPE_TERRAIN = 3;
	public static final int MAP_TYPE_HYBRID = 4;

	private final Context context;
	private final UiSettings uiSettings = new UiSettings();
	private final List<MarkerOptions> markers = new ArrayList<>();
	private final List<GroundOverlayOptions> groundOverlays = new ArrayList<>();
	private final List<PolygonOptions> polygons = new ArrayList<>();
	private int mapType = MAP_TYPE_NORMAL;
	private CameraUpdate camera;
	private boolean myLocationEnabled;

	GoogleMap(Context context) {
		this.context = context;
	}

	public void setMapType(int type) {
		mapType = type;
	}

	public int getMapType() {
		return mapType;
	}

	// Removes markers, ground overlays and polygons; map type, camera and settings stay.
	public void clear() {
		markers.clear();
		groundOverlays.clear();
		polygons.clear();
	}

	// An icon made from a resource id that names no resource fails here, as the real map fails to load it.
	public void addMarker(MarkerOptions options) {
		BitmapDescriptor icon = options.getIcon();
		if (icon != null && icon.getBitmap() == null) {
			context.getResources().getResourceName(icon.getResourceId());
		}
		markers.add(options);
	}

	public List<MarkerOptions> getMarkers() {
		return markers;
	}

	public void addGroundOverlay(GroundOverlayOptions options) {
		groundOverlays.add(options);
	}

	public List<GroundOverlayOptions> getGroundOverlays() {
		return groundOverlays;
	}

	public void addPolygon(PolygonOptions options) {
		polygons.add(options);
	}

	public List<PolygonOptions> getPolygons() {
		return polygons;
	}

	public void moveCamera(CameraUpdate update) {
		camera = update;
	}

	public CameraUpdate getCamera() {
		return camera;
	}

	public void setMyLocationEnabled(boolean enabled) {
		myLocationEnabled = enabled;
	}

	public boolean isMyLocationEnabled() {
		return myLocationEnabled;
	}

	public UiSettings getUiSettings() {
		return uiSettings;
	}
}
