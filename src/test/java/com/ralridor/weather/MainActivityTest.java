/*
 * Checks that MainActivity reopens the view saved from the previous run, shows current conditions
 * in the toolbar and lists the drawer entries with their counts. The first activity opens the
 * Current view and picks forecast from the drawer, and the next activity reopens the forecast. A
 * saved value that names no view falls back to Current.
 */
package com.ralridor.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.ListView;
import android.widget.TextView;

import MilaRo.Weather.Data.WeatherDataManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Returns the fragment in the main content container, the one the drawer replaces.
	 */
	static Object shownFragment(MainActivity activity) {
		return activity.getSupportFragmentManager().findFragmentById(R.id.mainContent);
	}

	@Test
	public void startOpensTheSavedViewWithTheConditionsInTheToolbarAndTheDrawer() throws Exception {
		var app = RuntimeEnvironment.getApplication();
		StandIns.start(app);
		var first = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(shownFragment(first) instanceof CurrentWeatherFragment);
		// Waits for world data so the toolbar and drawer counts have data to show; the drawer
		// choice that follows is what the next activity reopens.
		StandIns.waitFor(() -> WeatherDataManager.getworldData() != null);
		StandIns.drawer(first, "forecast");

		var next = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(shownFragment(next) instanceof ForecastListFragment);
		assertEquals("Partly Cloudy, 31.2°C", ((TextView)next.findViewById(R.id.currentConditions)).getText().toString());
		// Group rows carry counts in parentheses, and action rows such as Refresh have none.
		assertEquals(List.of("Now", "Local Stations, ABC (4 + 2)", "The Netherlands (3)", "International Weather (5)", "Forecast", "Map",
			"Report an Impact", "Settings", "About", "Refresh"), StandIns.rows((ListView)next.findViewById(R.id.drawerList)));

		// A saved view that isn't one falls back to Current.
		app.getSharedPreferences("CURACAO_WEATHER_PREFS", Context.MODE_PRIVATE).edit().putString("ACTIVE_VIEW", "radar").commit();
		assertTrue(shownFragment(Robolectric.buildActivity(MainActivity.class).setup().get()) instanceof CurrentWeatherFragment);
	}
}
