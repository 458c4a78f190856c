/*
 * Checks the stations list and the Netherlands and international lists, and that tapping a row
 * opens that place's details under its own title. Each test starts through
 * CurrentScreensTest.start and waits until summary, stations and world data are all loaded, since
 * the lists are built from them. Details screens are left with back to return to the list, or with
 * the drawer to switch lists directly. The last test also recreates the activity and checks that
 * the picked view survives.
 */
package com.ralridor.weather;

import static com.ralridor.weather.CurrentScreensTest.back;
import static com.ralridor.weather.StandIns.drawer;
import static com.ralridor.weather.StandIns.rows;
import static com.ralridor.weather.CurrentScreensTest.tap;
import static com.ralridor.weather.CurrentScreensTest.title;
import static org.junit.Assert.assertEquals;

import MilaRo.Weather.Data.WeatherDataManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StationsAndLocationsTest {
	static MainActivity startWithStations() throws Exception {
		return CurrentScreensTest.start(shown -> WeatherDataManager.getsummary() != null && WeatherDataManager.getstations() != null && WeatherDataManager.getworldData() != null);
	}

	@Test
	public void stationsThenABCLocationsOpenTheirDetails() throws Exception {
		var activity = startWithStations();
		drawer(activity, "stations");
		assertEquals("Stations", title(activity));
		// The "-" row divides the four local stations from the Aruba and Bonaire locations, whose
		// temperatures show no decimal.
		assertEquals(List.of("Hato Airport | 31.4°C", "Jan Thiel | 31.0°C", "Westpunt | 30.1°C", "Willemstad | 30.8°C", "-",
				"Oranjestad, Aruba | 32°C", "Kralendijk, Bonaire | 31°C"), rows(activity));
		tap(activity, "Westpunt");
		assertEquals("Station Westpunt", title(activity));
		// Westpunt reports no pressure, so its details have no pressure row.
		assertEquals(List.of("Westpunt | 30.1°C", "Heat Index | 34.2°C", "Wind | 24.1 km/h Northeast", "Humidity | 70%",
				"Rain | 0.2 mm now, 2 mm today", "Last updated 2:00 PM on Jun 14, 2025"), rows(activity));
		// Back returns to the stations list, so the next row can be tapped.
		back(activity);
		tap(activity, "Hato Airport");
		// Unlike Westpunt, Hato Airport reports pressure, and that row lands fifth, at index 4.
		assertEquals("Pressure | 1012.4 hPa", rows(activity).get(4));
		back(activity);
		tap(activity, "Kralendijk");
		assertEquals("Kralendijk, Bonaire", title(activity));
		// Location details have fewer rows than station details, with no heat index or rain, and
		// the temperature gains a decimal: 31°C becomes 31.0°C.
		assertEquals(List.of("Kralendijk | 31.0°C", "Wind | 30.0 km/h East", "Humidity | 65%", "Pressure | 1012.0 hPa",
				"Last updated 2:00 PM on Jun 14, 2025"), rows(activity));
	}

	@Test
	public void netherlandsAndInternationalListsOpenLocationDetails() throws Exception {
		var activity = startWithStations();
		drawer(activity, "netherlands");
		assertEquals(List.of("Amsterdam, Netherlands | 17°C", "Eindhoven, Netherlands | 18°C", "Rotterdam, Netherlands | 16°C"), rows(activity));
		tap(activity, "Eindhoven");
		assertEquals("Eindhoven, Netherlands", title(activity));
		assertEquals("Eindhoven | 18.0°C", rows(activity).get(0));
		drawer(activity, "international");
		assertEquals("International Weather", title(activity));
		assertEquals(List.of("Amsterdam, Netherlands | 17°C", "Bogotá, Colombia | 14°C", "Kralendijk, Bonaire | 31°C", "Miami, United States | 30°C", "Oranjestad, Aruba | 32°C"), rows(activity));
		tap(activity, "Miami");
		assertEquals("Miami, United States", title(activity));
		assertEquals(List.of("Miami | 30.0°C", "Wind | 18.0 km/h Southeast", "Humidity | 74%", "Pressure | 1014.0 hPa",
				"Last updated 1:53 PM on Jun 14, 2025"), rows(activity));

		// Turning the device makes the activity again, on the view picked in the drawer.
		activity = CurrentScreensTest.controller.recreate().get();
		assertEquals("International Weather", title(activity));
		// Five rows, the same as the international list shown before the tap.
		assertEquals(5, rows(activity).size());
	}
}
