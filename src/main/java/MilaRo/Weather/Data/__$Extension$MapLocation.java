/*
 * Returns the distance in meters between two LatLng points; Location.distanceBetween writes it as
 * a float into the first slot of the array.
 */
package MilaRo.Weather.Data;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

public class __$Extension$MapLocation {
    public __$Extension$MapLocation() {
    }

	static double distanceFromLocation__$mapped__(LatLng coordinate, LatLng location) {
		if (location == null) {
			throw new IllegalArgumentException("location");
		} else {
			float[] dist = new float[1];
			Location.distanceBetween(coordinate.latitude, coordinate.longitude, location.latitude, location.longitude, dist);
			return (double) dist[0];
		}
	}
}
