/*
 * Builds LatLng values from an Android Location or from boxed latitude and longitude, where a null
 * component becomes 0.0 instead of failing.
 */
package MilaRo.Weather.Data;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

public class __$Extension$MapCoordinate {
	public __$Extension$MapCoordinate() {
	}

	static LatLng $New__withLocation(Location location) {
		if (location == null) {
			throw new IllegalArgumentException("location");
		} else {
			return new LatLng(location.getLatitude(), location.getLongitude());
		}
	}

	/**
	 * For example, (null, 13.4) gives (0.0, 13.4).
	 */
	static LatLng $New__withLatitude__longitude(Double aLatitude, Double aLongitude) {
		return new LatLng(aLatitude != null ? aLatitude.doubleValue() : 0.0D, aLongitude != null ? aLongitude.doubleValue() : 0.0D);
	}
}
