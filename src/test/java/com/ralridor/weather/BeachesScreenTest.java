/*
 * Drives the beaches screen through a started MainActivity. It saves the view name before the
 * start, then checks that screen's title and rows. It taps rows by position and checks the beach
 * detail screen, the intents its link and call rows start, and a beach photo that arrives later.
 * The helpers re-read views after each tap, because a tap can replace the list.
 */
package com.ralridor.weather;

import static com.ralridor.weather.StandIns.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Beaches (job 17): reached by the saved view "beaches", which no drawer entry saves.
 */
@RunWith(RobolectricTestRunner.class)
public class BeachesScreenTest {
	/**
	 * Taps the row at a position, passing it as both position and id, and then returns the list
	 * found after the tap.
	 */
	static ListView tapRow(MainActivity activity, int position) {
		ListView list = activity.findViewById(android.R.id.list);
		list.performItemClick(null, position, position);
		// Idling the main looper runs the work the click posted, so the next screen is in place
		// before any assertion.
		shadowOf(Looper.getMainLooper()).idle();
		// The list is looked up again because the tap can put a new screen, with its own list, in
		// place of the old one.
		return activity.findViewById(android.R.id.list);
	}

	/** The bitmap an ImageView shows; a view given a null bitmap still holds an (empty) drawable. */
	static Bitmap shown(ImageView view) {
		// The cast assumes that any drawable set on the view is a BitmapDrawable.
		return view.getDrawable() == null ? null : ((BitmapDrawable)view.getDrawable()).getBitmap();
	}

	/**
	 * Each call takes the next intent the application has started, so successive calls return
	 * successive intents.
	 */
	static Intent started() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void theSavedBeachesViewShowsTheBeachesAndTheirDetails() throws Exception {
		var app = RuntimeEnvironment.getApplication();
		// commit writes the preference before the activity starts, so the start opens the beaches
		// view.
		app.getSharedPreferences("CURACAO_WEATHER_PREFS", Context.MODE_PRIVATE).edit().putString("ACTIVE_VIEW", "beaches").commit();
		var activity = MapScreenTest.start();
		assertEquals("Beaches", activity.getSupportActionBar().getTitle());
		// The first two rows show no text; the beaches follow from position 2, so Cas Abao sits at
		// position 3.
		assertEquals(List.of("", "", "Playa Kenepa Grandi", "Cas Abao", "Playa Lagun", "Tugboat"), rows(activity));
		ListView list = activity.findViewById(android.R.id.list);
		// The first row is the banner, built fresh here, and it must show a bitmap.
		assertNotNull(shown((ImageView)list.getAdapter().getView(0, null, list)));

		// the banner opens nothing
		tapRow(activity, 0);
		assertEquals("Beaches", activity.getSupportActionBar().getTitle());

		tapRow(activity, 3);
		// Position 3 is the second beach, Cas Abao, and the title names it.
		assertEquals("Beach Cas Abao", activity.getSupportActionBar().getTitle());
		assertEquals(List.of("", "", "Cas Abao | N/A", "Private Beach", "Open from 08:00 to 18:00", "Entrance fee per car; chairs and umbrellas for rent.",
			"Website | ›", "Facebook | ›", "Call +599 9 555 0101 | ›", "Beach Services & Amenities | ›", "Diving: Cas Abao Divers | ›"), rows(activity));
		// On the detail screen, positions 6 and 7 are the two link rows and position 8 is the call
		// row.
		tapRow(activity, 6);
		assertEquals("https://example.com/cas-abao", started().getDataString());
		tapRow(activity, 7);
		assertEquals("https://www.facebook.com/CasAbaoBeach", started().getDataString());
		tapRow(activity, 8);
		Intent call = started();
		// The call row starts ACTION_CALL rather than ACTION_VIEW, with the number as a tel:
		// address.
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:+599 9 555 0101", call.getDataString());

		// a beach with a photo, which is downloaded, and no links
		activity.onBackPressed();
		// Going back returns to the beach list, where position 2 is the first beach, Playa Kenepa
		// Grandi.
		list = tapRow(activity, 2);
		assertEquals(List.of("", "", "Playa Kenepa Grandi | N/A", "aka Grote Knip, Playa Knip", "Public Beach", "Open from 08:00 to 18:00",
			"Beach Services & Amenities | ›", "", "", ""), rows(activity));
		// Position 8 holds this beach's photo, one of the three trailing rows with no text.
		var photo = (ImageView)list.getAdapter().getView(8, null, list);
		// The photo arrives after a download, so the test waits until the view shows a bitmap.
		StandIns.waitFor(() -> shown(photo) != null);
		// A width of 160 means the downloaded picture is the one shown.
		assertEquals(160, shown(photo).getWidth());
	}
}
