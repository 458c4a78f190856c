/*
 * Opens Settings from the drawer and checks which entries the first two categories show. It then
 * changes units, time format, map style and knots, and reads the current, forecast and map screens
 * to see each change applied. The started activity and the opened map come from
 * MapScreenTest.start and MapScreenTest.openMap.
 */
package com.ralridor.weather;

import static com.ralridor.weather.StandIns.rows;
import static com.ralridor.weather.MapScreenTest.start;
import static com.ralridor.weather.StandIns.drawer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceGroup;

import com.google.android.gms.maps.GoogleMap;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Settings (job 14) from the drawer: the screens that read them follow.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
	@Test
	public void changedSettingsShowOnTheScreensThatReadThem() throws Exception {
		var activity = start();
		drawer(activity, "settings");
		assertEquals("Settings", activity.getSupportActionBar().getTitle());
		var settings = (PreferencesFragment)activity.getSupportFragmentManager().findFragmentById(R.id.mainContent);
		// The adapter counts category headers as items too, so 2 headers plus the 11 entries
		// collected below make 13.
		assertEquals(13, settings.getListView().getAdapter().getItemCount());
		List<String> shown = new ArrayList<>();
		for (int i = 0; i < 2; i++) {
			var category = (PreferenceGroup)settings.getPreferenceScreen().getPreference(i);
			for (int j = 0; j < category.getPreferenceCount(); j++) {
				shown.add(category.getPreference(j).getTitle() + (category.getPreference(j) instanceof ListPreference ? ": " + category.getPreference(j).getSummary() : ""));
			}
		}
		assertEquals(List.of("Units: Metric", "Time format: 12-hour", "Wind speed in knots", "Map style: Street Map", "Radar", "Satellite",
			"Winds", "Local stations", "International stations", "User reports", "Storms"), shown);

		((ListPreference)settings.findPreference("pref_units")).setValue("imperial");
		((ListPreference)settings.findPreference("pref_timeformat")).setValue("24h");
		((ListPreference)settings.findPreference("pref_map_style")).setValue("satellite");
		// Knots is clicked rather than given a value, so it goes through the preference's own
		// click handling.
		settings.findPreference("pref_show_knots").performClick();
		assertEquals("Imperial", settings.findPreference("pref_units").getSummary());

		drawer(activity, "current");
		// Knots take over from imperial for wind: the stub's 29.6 km/h East is 29.6 / 1.852 ≈ 16.0
		// knots.
		assertTrue(rows(activity).containsAll(List.of("Partly Cloudy | 88°F", "Wind | 16.0 knots East", "Heat Index | 95°F")));
		drawer(activity, "forecast");
		// With the 24h setting, the sunset time reads 19:02 rather than in a 12-hour form.
		assertTrue(rows(activity).containsAll(List.of("Partly Cloudy | 80 - 89°F", "Waves | 5 - 7 ft", "Sunset will be at | 19:02")));
		assertEquals(GoogleMap.MAP_TYPE_SATELLITE, MapScreenTest.openMap(activity).getMapType());
	}
}
