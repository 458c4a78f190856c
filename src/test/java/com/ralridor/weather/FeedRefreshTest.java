/*
 * Checks the drawer's refresh against the feed folder. The first refresh fetches every feed and
 * the overlay images. The test then edits the feed files: it changes one value, deletes one feed,
 * makes one feed HTML and swaps the overlay images. A second refresh must then bring in the
 * changed summary and images, keep the data objects and cache files of the missing and broken
 * feeds, and leave the shown view in place.
 */
package com.ralridor.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ListView;

import MilaRo.Weather.Data.OverlayData;
import MilaRo.Weather.Data.WeatherDataManager;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The drawer's refresh: every feed and the overlay images fetched again, the shown view updated; a
 * feed that is missing or not JSON keeps the old data and cache.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedRefreshTest {
	/**
	 * Collects the six overlays that are single bitmaps, leaving out the lists of frames.
	 */
	static List<Bitmap> singleImages(OverlayData overlays) {
		return Arrays.asList(overlays.getRadarOverlay150Image(), overlays.getRadarOverlay450Image(), overlays.getRadarOverlay450DarkImage(),
			overlays.getRadarOverlayCaribbeanImage(), overlays.getSatelliteOverlayImage(), overlays.getWindsOverlayImage());
	}

	/**
	 * Clicks drawer entry 9 and returns the overlay data that replaces the current one.
	 */
	static OverlayData refresh(ListView drawer) throws InterruptedException {
		OverlayData old = WeatherDataManager.getoverlays();
		drawer.performItemClick(null, 9, 9);
		// The wait requires both a new overlay object and its filled-in Caribbean image list, so
		// the returned data carries its images.
		StandIns.waitFor(() -> WeatherDataManager.getoverlays() != old && WeatherDataManager.getoverlays().getRadarOverlayCaribbeanImages() != null);
		return WeatherDataManager.getoverlays();
	}

	@Test
	public void refreshFetchesFeedsAndOverlayImagesAgainAndKeepsTheDataOfBrokenFeeds() throws Exception {
		StandIns.start(RuntimeEnvironment.getApplication());
		var activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// World data being loaded is the sign that the start's fetches have run before the first
		// refresh.
		StandIns.waitFor(() -> WeatherDataManager.getworldData() != null);
		ListView drawer = activity.findViewById(R.id.drawerList);
		// Position 9 of the drawer must be the refresh entry, which the clicks in refresh rely on.
		assertEquals("refresh", drawer.getAdapter().getItem(9));
		OverlayData overlays = refresh(drawer);
		// Each first-round single overlay is 64 pixels wide, which sets them apart from the
		// replacement images checked at the end.
		for (Bitmap image : singleImages(overlays)) assertEquals(64, image.getWidth());
		for (List<Bitmap> images : Arrays.asList(overlays.getRadarOverlay150Images(), overlays.getRadarOverlay450Images(),
			overlays.getRadarOverlay450DarkImages(), overlays.getRadarOverlayCaribbeanImages())) assertEquals(2, images.size());

		File feeds = new File(StandIns.feedFolder, "weather"), cache = activity.getCacheDir();
		File summaryFeed = new File(feeds, "summary.json");
		// Only the temperature changes, from 31.2 to 28.5, so the refreshed summary can be told
		// from the old one.
		Files.writeString(summaryFeed.toPath(), Files.readString(summaryFeed.toPath()).replace("\"Temperature\": 31.2", "\"Temperature\": 28.5"));
		// Deleting the forecast feed makes its fetch fail outright.
		new File(feeds, "forecast.json").delete();
		// The stations feed now returns HTML, which cannot be parsed as JSON.
		Files.writeString(new File(feeds, "stations.json").toPath(), "<html>Service Unavailable</html>");
		// Every single overlay is replaced by a 160-pixel-wide beach photo, so a refetched image
		// shows as width 160.
		for (String name : new String[] {"radar-150", "radar-450", "radar-450-dark", "radar-caribbean", "satellite", "winds"})
			Files.copy(new File(StandIns.feedFolder, "images-beaches/playa-kenepa-grandi.png").toPath(), new File(feeds, "overlays/" + name + ".png").toPath(),
				StandardCopyOption.REPLACE_EXISTING);
		// The current forecast and stations objects and their cache texts are kept to show that a
		// failed feed changes none of them.
		var forecast = WeatherDataManager.getforecast();
		var stations = WeatherDataManager.getstations();
		String forecastCache = Files.readString(new File(cache, "forecast.json").toPath());
		String stationsCache = Files.readString(new File(cache, "stations.json").toPath());

		overlays = refresh(drawer);
		assertEquals(28.5, WeatherDataManager.getsummary().getTemperature(), 0);
		// The shown view stays and shows the new data.
		assertTrue(StandIns.rows(activity).contains("Partly Cloudy | 28.5°C"));
		// The saved view is still current, so the refresh kept the shown view in place.
		assertEquals("current", activity.getSharedPreferences("CURACAO_WEATHER_PREFS", Context.MODE_PRIVATE).getString("ACTIVE_VIEW", null));
		// The cache holds "Temperature":28.5 with no space, unlike the edited feed, so the data
		// was written out again rather than copied.
		assertTrue(Files.readString(new File(cache, "summary.json").toPath()).contains("\"Temperature\":28.5"));
		// assertSame requires the very same objects, not equal copies, for the feeds that failed.
		assertSame(forecast, WeatherDataManager.getforecast());
		assertSame(stations, WeatherDataManager.getstations());
		assertEquals(forecastCache, Files.readString(new File(cache, "forecast.json").toPath()));
		assertEquals(stationsCache, Files.readString(new File(cache, "stations.json").toPath()));
		// Every single overlay now has the 160-pixel width of the replacement photo.
		for (Bitmap image : singleImages(overlays)) assertEquals(160, image.getWidth());
	}
}
