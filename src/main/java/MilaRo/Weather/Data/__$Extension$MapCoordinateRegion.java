/*
 * Turns a center and a span into LatLngBounds by going half the span each way: center (50, 10)
 * with span (2, 4) gives southwest (49, 8) and northeast (51, 12).
 */
package MilaRo.Weather.Data;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public class __$Extension$MapCoordinateRegion {
    public __$Extension$MapCoordinateRegion() {
    }
    
    static  LatLngBounds $New__withCenter__span(LatLng aCenter, MapCoordinateSpan aSpan) {
    	if (aCenter == null) {
    		throw new IllegalArgumentException("center");
    	} else {
    		// LatLngBounds requires the southwest latitude to be no greater than the northeast
    		// latitude, which holds when the latitude delta is non-negative.
    		return new LatLngBounds(__$Extension$MapCoordinate.$New__withLatitude__longitude(aCenter.latitude - aSpan.getlatitudeDelta() / 2.0D, aCenter.longitude - aSpan.getlongitudeDelta() / 2.0D), __$Extension$MapCoordinate.$New__withLatitude__longitude(aCenter.latitude + aSpan.getlatitudeDelta() / 2.0D, aCenter.longitude + aSpan.getlongitudeDelta() / 2.0D));
    	}
    }
}
