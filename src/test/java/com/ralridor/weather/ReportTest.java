/*
 * Walks an incident report through the screens to the server's upload folder and checks the saved
 * JSON and photo. A granted permission and a simulated GPS fix come first. openReport and signIn
 * then take the form past the sign-in button, and tap picks rows by their item value to add a
 * flag, a description, a photo and the location. After send, the app returns to Current, deletes
 * the pending cache copy, and the upload folder holds one JSON file named from its Date and ID
 * plus a JPEG of the same name. openReport, account, signIn and tap are also used by the
 * refused-report test.
 */
package com.ralridor.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReportTest {
	/** Starts the app and taps "report". */
	static MainActivity openReport() {
		var activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		StandIns.drawer(activity, "report");
		return activity;
	}

	static Intent account() {
		// Sign-in result extras; the report's Google Name joins the given and family names with
		// one space.
		return new Intent().putExtra("id", "u1").putExtra("givenName", "Ana").putExtra("familyName", "Pieters").putExtra("email", "ana@example.com");
	}

	/** Taps "Sign in" and answers the sign-in screen with the given result. */
	static void signIn(MainActivity activity, Intent result) {
		activity.findViewById(R.id.login_button).performClick();
		// The click must start an activity for a result, and asserting its action rules out some
		// other start.
		var started = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(GoogleSignIn.ACTION_SIGN_IN, started.intent.getAction());
		// The result code is OK even for an empty intent, so whether sign-in succeeds rests on the
		// extras alone.
		shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result);
		// Idling lets the result be handled before the caller reads the screen.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps the shown list's row of that name. */
	static void tap(MainActivity activity, String row) {
		ListView list = activity.findViewById(android.R.id.list);
		// Matches the item value, such as "type0" or "send", not the shown text. Every matching
		// row is clicked, none when nothing matches, and idling then runs the click's work.
		for (int i = 0; i < list.getCount(); i++) if (row.equals(list.getItemAtPosition(i))) list.performItemClick(null, i, i);
		shadowOf(Looper.getMainLooper()).idle();
	}


	@Test
	public void aReportMadeThroughTheScreensArrivesAtTheServer() throws Exception {
		var app = RuntimeEnvironment.getApplication();
		StandIns.start(app);
		// The permission and fix are set before the form opens, so its location rows can read
		// them.
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		var here = new Location(LocationManager.GPS_PROVIDER);
		here.setLatitude(12.1);
		here.setLongitude(-68.9);
		here.setTime(System.currentTimeMillis());
		var locations = shadowOf((LocationManager)app.getSystemService(Context.LOCATION_SERVICE));
		locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		locations.simulateLocation(here);

		var activity = openReport();
		signIn(activity, account());
		// After sign-in the form lists the incident types in place of the sign-in button.
		assertTrue(StandIns.rows(activity).contains("Rainfall | Report | ›"));
		// "type0" is the Rainfall row, sent as Type "precipitation", and "option-0" sets the flag
		// "Puddles forming".
		tap(activity, "type0");
		tap(activity, "option-0");
		tap(activity, "description");
		// The description row opens a dialog; its text goes in the body field and OK saves it.
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText)dialog.findViewById(R.id.body)).setText("Street flooded");
		dialog.findViewById(R.id.ok).performClick();
		tap(activity, "photo");
		var pick = shadowOf(activity).getNextStartedActivityForResult();
		// The picker's result carries an 8 by 6 bitmap under "data", and the uploaded JPEG later
		// decodes to width 8.
		shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888)));
		// The location row toggles: one tap shows No, and a second tap shows Yes again.
		tap(activity, "location");
		assertTrue(StandIns.rows(activity).contains("Include current location | No"));
		tap(activity, "location");
		var form = StandIns.rows(activity);
		assertTrue(form.toString(), form.containsAll(List.of("Puddles forming | Yes", "Add a custom description | Edit | ›", "Include current location | Yes", "You are on Cura\u00e7ao.")));

		tap(activity, "send");
		StandIns.waitFor(() -> "Your report has been submitted, thank you!".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.mainContent) instanceof CurrentWeatherFragment);
		// The pending cache copy is removed once the upload succeeds.
		assertFalse(new File(activity.getCacheDir(), "reports/report.json").exists());
		var sent = StandIns.uploadFolder.listFiles((folder, name) -> name.endsWith(".json"));
		assertEquals(1, sent.length);
		var report = new JSONObject(Files.readString(sent[0].toPath()));
		// Both uploaded files take the base name Date-ID, with .json and .jpeg extensions.
		var name = report.getString("Date") + "-" + report.getString("ID");
		assertEquals(name + ".json", sent[0].getName());
		assertEquals("precipitation", report.getString("Type"));
		assertEquals("Street flooded", report.getString("Description"));
		assertEquals("[\"Puddles forming\"]", report.getJSONArray("Flags").toString());
		// A delta of 1e-9 allows for the round trip of the coordinates through JSON.
		assertEquals(12.1, report.getJSONObject("Location").getDouble("Latitude"), 1e-9);
		assertEquals(-68.9, report.getJSONObject("Location").getDouble("Longitude"), 1e-9);
		assertEquals("Ana Pieters", report.getJSONObject("Google").getString("Name"));
		assertEquals("ana@example.com", report.getJSONObject("Google").getString("Email"));
		assertEquals(8, BitmapFactory.decodeFile(new File(StandIns.uploadFolder, name + ".jpeg").getPath()).getWidth());
		// The account's details go to the server alone, not to the device log.
		assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains("ana@example.com")));
	}
}
