/*
 * Checks the screens before any weather data has arrived, and again after a summary shows up. The
 * shared feed copy's weather folder is emptied first, so every drawer screen starts empty and the
 * current one says it is waiting. A changed summary.json is then written into that folder, and the
 * current screen is reopened to fetch it. Tapping its warning row, which has no advisory text,
 * must leave the screen as it was.
 */
package com.ralridor.weather;

import static com.ralridor.weather.StandIns.drawer;
import static com.ralridor.weather.StandIns.rows;
import static com.ralridor.weather.CurrentScreensTest.tap;
import static com.ralridor.weather.CurrentScreensTest.title;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ScreensWaitingForDataTest {
	@Test
	public void screensWaitForDataAndAWarningWithoutAdvisoryOpensNothing() throws Exception {
		StandIns.start(RuntimeEnvironment.getApplication());
		File weather = new File(StandIns.feedFolder, "weather");
		for (File file : weather.listFiles()) file.delete();
		var activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Waits until the app logs the message for a failed summary fetch, so the rows below are
		// checked after that first attempt.
		StandIns.waitFor(() -> ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith("Error getting summary")));
		assertEquals(List.of("", "", "Waiting for data...", ""), rows(activity));
		for (String view : List.of("stations", "netherlands", "international", "forecast")) {
			drawer(activity, view);
			assertEquals(view, List.of(), rows(activity));
		}
		// A summary with a warning but no advisory text, and UV index 0.
		var summary = new JSONObject(Files.readString(new File("stubs/feeds/weather/summary.json").toPath())).put("UVIndex", 0);
		summary.getJSONObject("Details").getJSONObject("English").remove("Advisory");
		Files.writeString(new File(weather, "summary.json").toPath(), summary.toString());
		drawer(activity, "current");
		// The waiting screen has exactly four rows, so more than four means the new summary is
		// being shown.
		StandIns.waitFor(() -> rows(activity).size() > 4);
		List<String> rows = rows(activity);
		assertEquals(List.of("Wind | 29.6 km/h East", "Heat Index | 35.4°C", "Air Quality Index | 42 | ›", "Humidity | 66%",
				"Code Yellow: hazy skies from Saharan dust"), rows.subList(3, 8));
		tap(activity, "Code Yellow");
		assertEquals("Current Conditions", title(activity));
		assertEquals(rows, rows(activity));
	}
}
