/*
 * Connects to Google Play services location through one shared instance and publishes the last
 * known position as a broadcast. setup builds the API client from the Activity given to
 * setcontext, so setcontext must come first, and setup must run before
 * tryToStartUpdatingLocations. That method checks permission through DataAccess's context and
 * connects. Once connected, onConnected checks permission again, reads the last location, stores
 * it and sends NOTIFICATION_LOCATION_CHANGED, after which listeners read getlastKnownLocation.
 * locationStatus keeps a short text about progress or refusal.
 */
package MilaRo.Weather.Data;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class LocationManager  implements com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener  {

    public static LocationManager getInstance() {

        return instance;
    }
    /**
     * Created when the class loads and never reassigned in this class, so getInstance does not
     * return null. Its status and last location are shared by every caller.
     */
    private static LocationManager instance = new LocationManager();

    public static Activity getcontext() {
        return context;
    }


    /*
     * Sets up the Google API client, but does not connect it.
     * setup() doesn't ask for permissions or anything, but must be called before tryToStartUpdatingLocations() will work.
     */
    public void setup() {
        // The null check makes repeated calls reuse the first client; this instance is registered
        // for both connection and failure callbacks.
        if (getgoogleApiClient() == null) {
            setgoogleApiClient(new com.google.android.gms.common.api.GoogleApiClient.Builder( context)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(com.google.android.gms.location.LocationServices.API).build());
        }
    }

    /*
     * Connect the location listener.
     * This will only succeed if setup() has been called first.
     */
    public boolean tryToStartUpdatingLocations() {

        // When permission is missing, it is requested with request code 2, the same code
        // LocationHelper uses, and then re-checked. If it is still not granted, the status is set
        // and false is returned without connecting; MainActivity calls this again once the user
        // grants it.
        if (ContextCompat.checkSelfPermission( DataAccess.getcontext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            MitaNex.Elements.RTL.__Global.Log("else");
            ActivityCompat.requestPermissions( DataAccess.getcontext(), new String[] { android.Manifest.permission.ACCESS_FINE_LOCATION }, 2);
            //  If we still don't have permission, it must have been denied
            var hasLocationAccess = ContextCompat.checkSelfPermission(DataAccess.getcontext(), android.Manifest.permission.ACCESS_FINE_LOCATION) == android.content.pm.PackageManager.PERMISSION_GRANTED;

            if (!hasLocationAccess) {

                MitaNex.Elements.RTL.__Global.Log("3");

                setlocationStatus("Location access has been disabled.");

                return false;
            }
            MitaNex.Elements.RTL.__Global.Log("2");
        }
        else
            MitaNex.Elements.RTL.__Global.Log("locating...");

        // Reached both when permission was already granted and when the re-check after requesting
        // shows it granted. connect returns at once, and the outcome arrives later through
        // onConnected or onConnectionFailed.
        setlocationStatus("locating...");

        getgoogleApiClient().connect();


        return true;
    }

    public void stopUpdatingLocation() {
    }


    /*
     * Location callbacks
     */
    public void onConnected(android.os.Bundle bundle) {

        MitaNex.Elements.RTL.__Global.Log("connected");

        // Permission is checked once more through LocationHelper. A null answer is rejected, and
        // false does nothing, so the previous location stays in place.
        LocationHelper.requestAccessToLocation((java.lang.Boolean success)-> {

            if (success == null)

                throw new IllegalArgumentException("success");
            MitaNex.Elements.RTL.__Global.Log("success {0}", success);


            if (success.booleanValue()) {

                // Inside the task handed to Thread.Async, the fused provider's last location is
                // stored before the broadcast is sent, so listeners see the new value.
                MitaNex.Elements.RTL.Thread.Async(()->{

                    setlastKnownLocation(__$Extension$MapCoordinate.$New__withLocation(com.google.android.gms.location.LocationServices.FusedLocationApi.getLastLocation(getgoogleApiClient())));
                    MitaNex.Elements.RTL.__Global.Log("location: {0}",getlastKnownLocation());

                                triggerLocationChanged();

                });
            }
        });
    }

    public void onConnectionSuspended(int i) {

        MitaNex.Elements.RTL.__Global.Log("onConnectionSuspended");
    }


    public void onConnectionFailed(com.google.android.gms.common.ConnectionResult connectionResult) {

        MitaNex.Elements.RTL.__Global.Log("onConnectionFailed {0}",connectionResult);
    }

    /*
     * Shared event when location updates happen
     */
    void triggerLocationChanged() {

        // No data travels with the broadcast; listeners read the stored location from the
        // instance. The final false is the syncToMainThread argument.
        MitaNex.Elements.RTL.BroadcastManager.submitBroadcast____object__data__syncToMainThread(LocationManager.NOTIFICATION_LOCATION_CHANGED, null, null, false);

    }

    /**
     * Listeners must register for this exact string to receive location changes.
     */
    public static final String NOTIFICATION_LOCATION_CHANGED = "com.mitanex.elements.locationchanged";

    /*
     * Properties
     */
    private String locationStatus = "";
    /**
     * Starts empty and is set by tryToStartUpdatingLocations to either the locating text or the
     * disabled message.
     */
    public String getlocationStatus() {
        return this.locationStatus;
    }
    public void setlocationStatus(String locationStatus) {
        this.locationStatus = locationStatus;
    }

    private boolean locationEnabled;
    public boolean getlocationEnabled() {
        return locationEnabled;
    }

    private void setlocationEnabled(boolean locationEnabled) {
        this.locationEnabled = locationEnabled;
    }

    /**
     * Null until onConnected's task has run; after that it holds the fused provider's last
     * location converted to a map coordinate.
     */
    private com.google.android.gms.maps.model.LatLng lastKnownLocation;
    public com.google.android.gms.maps.model.LatLng getlastKnownLocation() {
        return lastKnownLocation;
    }

    private void setlastKnownLocation(com.google.android.gms.maps.model.LatLng lastKnownLocation) {
        this.lastKnownLocation = lastKnownLocation;
    }

    private com.google.android.gms.common.api.GoogleApiClient googleApiClient;
    private com.google.android.gms.common.api.GoogleApiClient getgoogleApiClient() {
        return googleApiClient;
    }

    private void setgoogleApiClient(com.google.android.gms.common.api.GoogleApiClient googleApiClient) {
        this.googleApiClient = googleApiClient;
    }

    /**
     * Must be called before setup, because setup builds the client from this Activity.
     */
    public static void setcontext(Activity value) {
        context = value;
    }

    private static Activity context;
}
