/*
 * Checks the fine location permission through the context from DataAccess, requests it when
 * missing, and reports the outcome to a callback.
 */
package MilaRo.Weather.Data;

import $Delegate_com.ralridor.weather$$arg0$_;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class LocationHelper {

    /**
     * The protected constructor leaves only the static method for ordinary use.
     */
    protected LocationHelper() { }

    public static void requestAccessToLocation(weather$$arg0$_<Boolean> callback)  {

        if (callback == null)
            throw new IllegalArgumentException("callback");

        Boolean hasLocationAccess;

        if (ContextCompat.checkSelfPermission( DataAccess.getcontext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions( DataAccess.getcontext(), new String[] { android.Manifest.permission.ACCESS_FINE_LOCATION }, 2);
            //  If we still don't have permission, it must have been denied
            hasLocationAccess = ContextCompat.checkSelfPermission(DataAccess.getcontext(), android.Manifest.permission.ACCESS_FINE_LOCATION) == android.content.pm.PackageManager.PERMISSION_GRANTED;
        }
        else
            hasLocationAccess = true;

        // The callback runs once, on the calling thread. It gets true when permission was already
        // held, and otherwise the result of checking again right after the request.
        callback.Invoke(hasLocationAccess);
    }
}
