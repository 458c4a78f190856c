/*
 * Starts MainActivity and waits for the current-conditions rows, which arrive with the summary's
 * broadcast. It then taps rows by their text, the way a user reaches each screen, and checks
 * titles, row texts, row colours and the addresses opened in a browser. The static helpers keep
 * the last activity controller in a shared field and read rows through freshly built views. The
 * other screen tests reuse these helpers.
 */
package com.ralridor.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static com.ralridor.weather.StandIns.rows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import MilaRo.Weather.Data.WeatherDataManager;

import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Current conditions and the screens its rows open, reached as a user reaches them; also holds the
 * screen helpers the other screen tests use.
 */
@RunWith(RobolectricTestRunner.class)
public class CurrentScreensTest {
	/** The last started activity's controller. */
	static ActivityController<MainActivity> controller;

	/**
	 * Builds the activity through setup, which creates, starts and resumes it, and keeps the
	 * controller for later lifecycle steps. It then blocks until the given condition holds for
	 * that activity.
	 */
	static MainActivity start(Predicate<MainActivity> loaded) throws Exception {
		StandIns.start(RuntimeEnvironment.getApplication());
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		var activity = controller.get();
		// The condition is polled against the live activity, because the rows fill in only after
		// the data arrives.
		StandIns.waitFor(() -> loaded.test(activity));
		return activity;
	}

	static ListView list(MainActivity activity) {
		return activity.findViewById(android.R.id.list);
	}

	/** Taps the first row whose texts contain the given text. */
	static void tap(MainActivity activity, String text) {
		List<String> rows = rows(activity);
		// The search scans from the top and stops at the first match. If no row contains the text,
		// rows.get throws IndexOutOfBoundsException.
		int position = 0;
		while (!rows.get(position).contains(text)) position++;
		list(activity).performItemClick(null, position, position);
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void back(MainActivity activity) {
		// Pops the fragment back stack at once, then idles the looper so the screen underneath is
		// rebuilt before the next step.
		activity.getSupportFragmentManager().popBackStackImmediate();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static View row(MainActivity activity, int position) {
		// A null convertView makes the adapter build a new view, so the checks see this position's
		// own row.
		return list(activity).getAdapter().getView(position, null, list(activity));
	}

	static String title(MainActivity activity) {
		return activity.getSupportActionBar().getTitle().toString();
	}

	static String nextBrowsed(MainActivity activity) {
		// Takes the next intent the activity started and requires it to be a browser view before
		// returning its address.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		return intent.getDataString();
	}

	/** Waits until Current shows the summary's rows (they come with the summary's broadcast). */
	static MainActivity startWithSummary() throws Exception {
		// More than four rows means the summary rows have been added.
		return start(activity -> rows(activity).size() > 4);
	}

	@Test
	public void currentConditionsShowTheSummary() throws Exception {
		var activity = startWithSummary();
		assertEquals("Current Conditions", title(activity));
		// Eleven rows are expected: two rows with no text first, then the summary values, the
		// warning, the forecast text and a last-updated line.
		assertEquals(List.of("", "", "Partly Cloudy | 31.2°C", "Wind | 29.6 km/h East", "Heat Index | 35.4°C", "Sun Exposure Index | 9 | ›",
				"Air Quality Index | 42 | ›", "Humidity | 66%", "Code Yellow: hazy skies from Saharan dust | ›",
				"Partly cloudy and hazy with a slight chance of a brief shower this afternoon. | ›", "Last updated 2:00 PM on Jun 14, 2025"), rows(activity));
		// Row 0 is the banner and must hold a decoded bitmap.
		assertNotNull(((BitmapDrawable)((ImageView)row(activity, 0)).getDrawable()).getBitmap());
		// Row 8 is the warning row, and its background matches the yellow warning level.
		assertEquals(Color.YELLOW, ((ColorDrawable)row(activity, 8).getBackground()).getColor());
	}

	@Test
	public void summaryDetailsOpenTheWebsite() throws Exception {
		var activity = startWithSummary();
		// Tapping the forecast text opens the Details screen, which lists each section heading
		// followed by its text.
		tap(activity, "Partly cloudy and hazy");
		assertEquals("Details", title(activity));
		assertEquals(List.of("Weather", "Partly cloudy and hazy with a slight chance of a brief shower this afternoon.",
				"Winds", "East at 25 to 35 km/h with occasional stronger gusts.",
				"Sea", "Moderate seas, waves 1.5 to 2.0 metres on the north coast.",
				"Synopsis", "A tropical wave passed south of the island overnight; drier air with Saharan dust follows.",
				"Fair", "mostly sunny and hazy through Monday.",
				"Special Notes", "High sun exposure between 10:00 and 15:00.",
				"Forecast Created By", "Summary and forecast created by M. Rosario. Data collected and provided by the Meteorological Department Curaçao. https://www.meteo.cw. | ›"), rows(activity));
		tap(activity, "Summary and forecast created by");
		assertEquals("http://www.meteo.cw", nextBrowsed(activity));

		// Back from the background, the details still follow the summary's updates.
		controller.pause().stop().restart().start().resume();
		// The adapter is kept so the test can tell when the screen rebuilds its list.
		var shown = list(activity).getAdapter();
		// Requests a summary update with an empty callback; the screen answers the resulting
		// broadcast.
		WeatherDataManager.updateSummary__callback(() -> {});
		// A new adapter after the update shows that the screen still follows the summary after the
		// restart.
		StandIns.waitFor(() -> list(activity).getAdapter() != shown);
	}

	@Test
	public void warningOpensTheAdvisory() throws Exception {
		var activity = startWithSummary();
		tap(activity, "Code Yellow");
		assertEquals("Details", title(activity));
		assertEquals(List.of("Code YELLOW", "Code Yellow: hazy skies from Saharan dust", "Advisory",
				"Saharan dust advisory\nA layer of Saharan dust reduces visibility and air quality until Sunday. People with respiratory conditions should limit time outdoors."), rows(activity));
		// On the advisory screen, row 1, the warning caption, carries the same yellow background
		// as the warning row on Current.
		assertEquals(Color.YELLOW, ((ColorDrawable)row(activity, 1).getBackground()).getColor());
	}

	@Test
	public void uvAndAirQualityScalesMarkTheCurrentValueAndLinkTheirInfo() throws Exception {
		var activity = startWithSummary();
		tap(activity, "Sun Exposure Index");
		assertEquals("Ultra-Violet Index", title(activity));
		List<String> rows = rows(activity);
		// Thirteen rows: one first row, then one row for each step of the scale.
		assertEquals(13, rows.size());
		// The summary's UV index is 9. Row 1 is level 0, row 9 is level 8, row 10 is level 9 and
		// is marked as current, and row 12 is 11 and above.
		assertEquals(List.of("0 | No Danger", "8 | Very High Danger", "9, currently | Very High Danger", "11+ | Extreme Danger"),
				List.of(rows.get(1), rows.get(9), rows.get(10), rows.get(12)));
		tap(activity, "The UV Index is a linear scale");
		assertEquals("https://en.wikipedia.org/wiki/Ultraviolet_index", nextBrowsed(activity));
		// Goes back to Current so that the air quality row can be tapped.
		back(activity);
		tap(activity, "Air Quality Index");
		assertEquals("Air Quality Index", title(activity));
		rows = rows(activity);
		// The summary's air quality index is 42, which falls in the 0 to 50 band, so that first
		// band is the one marked as current.
		assertEquals(List.of("0 - 50, currently | Good", "51- 100 | Moderate", "101 - 150 | Unhealthy for Sensitive Groups", "151 - 200 | Unhealthy",
				"201 - 300 | Very Unhealthy", "300+ | Hazardous"), rows.subList(1, 7));
		tap(activity, "The air quality index (AQI)");
		assertEquals("https://en.wikipedia.org/wiki/Air_quality_index", nextBrowsed(activity));
	}
}
