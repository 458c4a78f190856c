/*
 * Converts a point of interest into a LatLng, and falls back to (0, 0) unless both latitude and
 * longitude are non-null.
 */
package MilaRo.Weather.Data;

import com.google.android.gms.maps.model.LatLng;

public class __$Extension$IPointOfInterest {
	public __$Extension$IPointOfInterest() {
	}

	public static LatLng getcoordinate__$mapped(IPointOfInterest poi) {
		Double latitude = poi.getLatitude();
		double lat = 0;
		double lon = 0;
		boolean success;
		success = latitude != null;
		if (success) {
			lat = latitude.doubleValue();
		}

		// Longitude is read only when latitude is present, so a missing latitude gives (0, 0) even
		// if a longitude exists.
		if (success) {
			Double longitude = poi.getLongitude();
			success = longitude != null;
			if (success) {
				lon = longitude.doubleValue();
			}
		}

		return success ? __$Extension$MapCoordinate.$New__withLatitude__longitude(lat, lon) : __$Extension$MapCoordinate.$New__withLatitude__longitude((double) 0, (double) 0);
	}
}
