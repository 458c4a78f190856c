package com.ralridor.weather;

import static com.ralridor.weather.MapScreenTest.rows;
import static com.ralridor.weather.MapScreenTest.start;
import static com.ralridor.weather.MapScreenTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Refresh from the drawer (job 16). In a class of its own: only the first start of a test JVM has
 * finished all of its downloads once the world data is there.
 */
@RunWith(RobolectricTestRunner.class)
public class RefreshTest {
	@Test
	public void refreshShowsTheNewData() throws Exception {
		var activity = start();
		assertTrue(rows(activity).contains("Humidity | 66%"));
		Path summary = StandIns.feedFolder.toPath().resolve("weather/summary.json");
		Files.writeString(summary, Files.readString(summary).replace("\"Humidity\": 66.0", "\"Humidity\": 71.0"));
		tap(activity, "refresh");
		StandIns.waitFor(() -> rows(activity).contains("Humidity | 71%"));
		assertEquals("Current Conditions", activity.getSupportActionBar().getTitle());
		assertEquals("current", activity.getSharedPreferences("CURACAO_WEATHER_PREFS", Context.MODE_PRIVATE).getString("ACTIVE_VIEW", null));
	}
}
