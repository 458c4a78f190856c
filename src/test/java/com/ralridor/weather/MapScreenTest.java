/*
 * Opens the map screen on the sample feeds and checks that each map layer appears only when its
 * setting is on. Settings are written to the default shared preferences before start, start waits
 * for world data, and openMap switches the drawer to the map and waits for the GoogleMap callback.
 * The full test reads markers, ground overlays and storm polygons in the order they were added.
 * The other test turns every layer off and expects an empty map of normal type. start and openMap
 * are reused by other screen tests.
 */
package com.ralridor.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.ralridor.weather.StandIns.drawer;

import android.graphics.Bitmap;

import MilaRo.Weather.Data.WeatherDataManager;

import androidx.preference.PreferenceManager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The map (job 12) and the helpers the other screen tests of this branch share.
 */
@RunWith(RobolectricTestRunner.class)
public class MapScreenTest {
	/** MainActivity on the sample feeds, after the first update. */
	static MainActivity start() throws Exception {
		StandIns.start(RuntimeEnvironment.getApplication());
		var activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Returns only once world data has loaded, so the screens read the first update rather
		// than empty data.
		StandIns.waitFor(() -> WeatherDataManager.getworldData() != null);
		return activity;
	}



	static GoogleMap openMap(MainActivity activity) throws Exception {
		drawer(activity, "maps");
		// A one-element array lets the callback store the map, since a lambda may capture only
		// effectively final locals.
		GoogleMap[] map = new GoogleMap[1];
		((MapView)activity.findViewById(R.id.map)).getMapAsync(m -> map[0] = m);
		// getMapAsync hands the map over later, so this polls until the callback has run.
		StandIns.waitFor(() -> map[0] != null);
		return map[0];
	}

	/**
	 * LatLng equality is exact on both coordinates, so expected points must match to the last
	 * digit.
	 */
	static void assertAt(double latitude, double longitude, LatLng point) {
		assertEquals(new LatLng(latitude, longitude), point);
	}

	@Test
	public void theMapShowsEachLayerTheSettingsChoose() throws Exception {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("pref_map_style", "hybrid")
			.putBoolean("pref_show_satellite", true).putBoolean("pref_show_winds", true).putBoolean("pref_show_storms", true).commit();
		var activity = start();
		GoogleMap map = openMap(activity);
		// the overlay images are downloaded when the map opens, then drawn
		StandIns.waitFor(() -> map.getGroundOverlays().size() == 5);
		assertEquals("Map", activity.getSupportActionBar().getTitle());
		assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.getMapType());
		assertAt(12.18688, -68.951249, map.getCamera().getTarget());
		// No location permission is granted here, so the my-location layer stays off.
		assertFalse(map.isMyLocationEnabled());

		List<String> titles = new ArrayList<>();
		// Drops everything from " (" onward, so each title keeps its place and temperature, such
		// as "Willemstad, 31°C". The order is local stations, Dutch stations, international
		// cities, then reports, then storms.
		for (MarkerOptions marker : map.getMarkers()) titles.add(marker.getTitle().replaceAll(" \\(.*", ""));
		assertEquals(List.of("Hato Airport, 31°C", "Willemstad, 31°C", "Westpunt, 30°C", "Jan Thiel, 31°C",
			"Amsterdam, Netherlands, 17°C", "Rotterdam, Netherlands, 16°C", "Eindhoven, Netherlands, 18°C", "Oranjestad, Aruba, 32°C",
			"Kralendijk, Bonaire, 31°C", "Miami, United States, 30°C", "Bogotá, Colombia, 14°C",
			"Rainfall", "Rough Seas", "Excessive Heat", "Tropical Storm Bret", "Unknown AL92"), titles);
		// Index 0 is the first station, 11 the first report (Rainfall) and 14 the named storm.
		assertAt(12.1889, -68.9598, map.getMarkers().get(0).getPosition());
		assertAt(12.356, -69.13, map.getMarkers().get(11).getPosition());
		assertAt(12.9, -63.4, map.getMarkers().get(14).getPosition());

		// satellite by its bounds, then radar 150, 450, Caribbean, then winds, in metres around their centres
		List<GroundOverlayOptions> ground = map.getGroundOverlays();
		// Overlay 0 is the satellite image, placed by its bounds rather than by a centre and size.
		assertEquals(64, ground.get(0).getImage().getBitmap().getWidth());
		assertAt(-6.25, -102.25, ground.get(0).getBounds().southwest);
		// Rows hold width and height in metres for overlays 1 to 4. Only the Caribbean radar has a
		// height, 2840909. The 450 radar is three times the 150 one: 325000 × 3 = 975000.
		float[][] sizes = {{325000, 0}, {975000, 0}, {5000000, 2840909}, {3000000, 0}};
		for (int i = 1; i < 5; i++) {
			// Delta 0 makes the size comparisons exact.
			assertEquals(sizes[i - 1][0], ground.get(i).getWidth(), 0);
			assertEquals(sizes[i - 1][1], ground.get(i).getHeight(), 0);
		}
		assertAt(12.178351, -68.94937, ground.get(1).getLocation());
		assertAt(14.25, -70.5, ground.get(3).getLocation());
		assertAt(12.968, -69.8, ground.get(4).getLocation());
		// the sample radar is hours old, so it is drawn in grey; the other images as downloaded
		assertEquals(Bitmap.Config.RGB_565, ground.get(1).getImage().getBitmap().getConfig());
		assertEquals(Bitmap.Config.ARGB_8888, ground.get(4).getImage().getBitmap().getConfig());

		// each storm's cone
		assertEquals(2, map.getPolygons().size());
		// The first cone has eight points, and its third point sits at 14.8, -68.0.
		assertEquals(8, map.getPolygons().get(0).getPoints().size());
		assertAt(14.8, -68.0, map.getPolygons().get(0).getPoints().get(2));
		// 0x20FF0000 is ARGB: alpha 0x20, 32 of 255, over pure red, giving a faint red fill.
		assertEquals(0x20FF0000, map.getPolygons().get(0).getFillColor());
	}

	@Test
	public void layersTurnedOffAreLeftOut() throws Exception {
		var editor = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
		// Every layer key shares the "pref_show_" prefix, and all seven are turned off.
		for (String layer : new String[] {"radar", "satellite", "winds", "stations", "international", "user_reports", "storms"}) {
			editor.putBoolean("pref_show_" + layer, false);
		}
		editor.commit();
		GoogleMap map = openMap(start());
		// No style is set here, so the map type is normal.
		assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.getMapType());
		assertTrue(map.getMarkers().isEmpty());
		assertTrue(map.getGroundOverlays().isEmpty());
		assertTrue(map.getPolygons().isEmpty());
	}
}
