/*
 * Feeds a simulated GPS fix and a granted or denied fine-location permission into the app, then
 * checks where the location shows up: the location manager's last known location, the map's
 * my-location layer and the report form's location rows. The a_ and b_ prefixes, together with
 * name ordering, run the granted case first. reportLocationRows signs in only when no account is
 * stored yet, so a later call reuses the earlier sign-in.
 */
package com.ralridor.weather;

import static com.ralridor.weather.StandIns.rows;
import static com.ralridor.weather.StandIns.drawer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Location (job 22). The app keeps one location client for the process, made with the first
 * activity, so the test that reads the location through it runs first.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LocationTest {
	/**
	 * Sets the permission, enables the GPS provider, then pushes one fix stamped with the current
	 * time through it. The tests use 12.1696, -68.99, which the app counts as on Curaçao, and
	 * 52.3086, 4.7639, which it counts as away.
	 */
	static void locate(boolean granted, double latitude, double longitude) {
		var app = RuntimeEnvironment.getApplication();
		if (granted) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		else shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		var manager = (LocationManager)app.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		var location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(latitude);
		location.setLongitude(longitude);
		location.setTime(System.currentTimeMillis());
		shadowOf(manager).simulateLocation(location);
	}

	/** The location rows of the report form of the first incident type, signing in first if needed. */
	static List<String> reportLocationRows(MainActivity activity) throws Exception {
		drawer(activity, "report");
		// A stored email means an earlier call already signed in, so the sign-in steps run only
		// while none is stored.
		if (LoginFragment.getuserEmail() == null) {
			activity.findViewById(R.id.login_button).performClick();
			var account = new Intent().putExtra(GoogleSignIn.EXTRA_ID, "1").putExtra(GoogleSignIn.EXTRA_EMAIL, "ana@example.com");
			// Answers the sign-in activity the button started with an OK result carrying an id and
			// an email, then idles the main looper so the result is handled before the form opens.
			shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, account);
			shadowOf(Looper.getMainLooper()).idle();
		}
		BeachesScreenTest.tapRow(activity, 1);
		// While the fix is being read the rows show a checking placeholder, so waiting past it
		// leaves the final rows.
		StandIns.waitFor(() -> !rows(activity).contains("Checking location..."));
		var rows = rows(activity);
		// Returns the two rows after the "Location" heading: the include switch and the status
		// line, for example "Include current location | Yes" and "You are on Curaçao."
		return rows.subList(rows.indexOf("Location") + 1, rows.indexOf("Location") + 3);
	}

	@Test
	public void a_theLastKnownLocationReachesTheScreensWhenGranted() throws Exception {
		locate(true, 12.1696, -68.99);
		var activity = MapScreenTest.start();
		var locations = MilaRo.Weather.Data.LocationManager.getInstance();
		// Waits for the log line written when the location changes, so the fix has arrived before
		// its value is read.
		StandIns.waitFor(() -> ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("current: location changed")));
		assertEquals(new LatLng(12.1696, -68.99), locations.getlastKnownLocation());

		GoogleMap map = MapScreenTest.openMap(activity);
		// The my-location dot is drawn, but the map's own my-location button is off.
		assertTrue(map.isMyLocationEnabled());
		assertFalse(map.getUiSettings().isMyLocationButtonEnabled());

		assertEquals(List.of("Include current location | Yes", "You are on Curaçao."), reportLocationRows(activity));
	}

	@Test
	public void b_aLocationRefusedOrAwayIsNotUsed() throws Exception {
		locate(false, 12.1696, -68.99);
		var activity = MapScreenTest.start();
		// With the permission denied the status reads disabled, the map leaves its location layer
		// off, and the form shows N/A.
		assertEquals("Location access has been disabled.", MilaRo.Weather.Data.LocationManager.getInstance().getlocationStatus());
		assertFalse(MapScreenTest.openMap(activity).isMyLocationEnabled());
		assertEquals(List.of("Include current location | N/A", "Location not available."), reportLocationRows(activity));

		// Granting now and moving the fix abroad still leaves the switch at N/A, and the status
		// line now says the user is away from the island.
		locate(true, 52.3086, 4.7639);
		assertEquals(List.of("Include current location | N/A", "You are not on Curaçao."), reportLocationRows(activity));

		// The user's answer to the start's request, once it grants access, starts locating.
		activity.onRequestPermissionsResult(2, new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, new int[] {PackageManager.PERMISSION_GRANTED});
		// The status switches to locating at once, before any new fix is read.
		assertEquals("locating...", MilaRo.Weather.Data.LocationManager.getInstance().getlocationStatus());
	}
}
