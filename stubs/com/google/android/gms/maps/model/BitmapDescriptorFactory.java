package com.google.android.gms.maps.model;

// Stands in for Google Play services' map image factory. As with the real one, a resource id is not checked here:
// a marker whose icon names no resource fails when it is added to the map (see GoogleMap.addMarker).

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {

	public static BitmapDescriptor fromResource(int resourceId) {
		return new BitmapDescriptor(null, resourceId);
	}

	public static BitmapDescriptor fromBitmap(Bitmap image) {
		return new BitmapDescriptor(image, 0);
	}
}
