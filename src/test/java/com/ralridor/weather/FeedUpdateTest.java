/*
 * Checks the start's update against the sample feeds in the feed folder. It subscribes to every
 * update broadcast and edits one feed before the start. It waits for all broadcasts and the three
 * banners, then checks the parsed values, the cache files, the banner pick and a beach photo
 * download. Finally it clears every data holder, calls setup again, and requires the same JSON for
 * all eight data sets, now read from the caches.
 */
package com.ralridor.weather;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import MilaRo.Weather.Data.ImageManager;
import MilaRo.Weather.Data.WeatherData;
import MilaRo.Weather.Data.WeatherDataManager;
import MitaNex.Elements.RTL.BroadcastManager;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start's update (Setup.setup) of every feed and the banners against the sample feeds, and the
 * next start reading the caches back.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedUpdateTest {
	/**
	 * One broadcast name for each of the eight data sets; the wait below needs each of them at
	 * least once.
	 */
	static final String[] NOTIFICATIONS = {WeatherDataManager.NOTIFICATION_SUMMARY_UPDATED, WeatherDataManager.NOTIFICATION_FORECAST_UPDATED,
		WeatherDataManager.NOTIFICATION_STATIONS_UPDATED, WeatherDataManager.NOTIFICATION_BEACHES_UPDATED, WeatherDataManager.NOTIFICATION_IMPACTS_UPDATED,
		WeatherDataManager.NOTIFICATION_OVERLAYS_UPDATED, WeatherDataManager.NOTIFICATION_STORMS_UPDATED, WeatherDataManager.NOTIFICATION_WORLD_WEATHER_UPDATED};

	/** The sample feeds' values, several items of each kind; a missing key reads as null or the parser's default. */
	static void assertSampleFeeds() {
		var summary = WeatherDataManager.getsummary();
		// Several values are joined into one string so that a single assertion compares them, with
		// a null shown as null.
		assertEquals("Partly Cloudy 31.2 9 0.4 M. Rosario", summary.getCondition() + " " + summary.getTemperature() + " " + summary.getUVIndex() + " "
			+ summary.getRainSince8AM() + " " + summary.getForecasterName());
		assertEquals("Code Yellow: hazy skies from Saharan dust", summary.getCoalescedWarningCaption());
		var days = WeatherDataManager.getforecast().getDays();
		assertEquals(4, days.getcount());
		assertEquals("Sunday 30 31.0 Tuesday 2.4", days.getItem(1).getDay() + " " + days.getItem(1).getRainProbability() + " "
			+ days.getItem(1).getHighTemperature() + " " + days.getItem(3).getDay() + " " + days.getItem(3).getHighWaveHeight());
		var stations = WeatherDataManager.getstations().getStations();
		assertEquals(4, stations.getcount());
		// Westpunt's pressure prints as null because its feed entry has no value for it.
		assertEquals("Westpunt 2.6 null", stations.getItem(2).getName() + " " + stations.getItem(2).getRainSince8AM() + " " + stations.getItem(2).getPressure());
		assertEquals("Jan Thiel 31.0", stations.getItem(3).getName() + " " + stations.getItem(3).getTemperature());
		var beaches = WeatherDataManager.getbeaches().getBeaches();
		assertEquals(4, beaches.getcount());
		assertEquals(Arrays.asList("Grote Knip", "Playa Knip"), beaches.getItem(0).getAlternateNames());
		assertEquals("Cas Abao true false Cas Abao Divers", beaches.getItem(1).getName() + " " + beaches.getItem(1).getService().getBeachBar() + " "
			+ beaches.getItem(1).getService().getShowers() + " " + beaches.getItem(1).getDiving().getName());
		// Playa Lagun has no alternate names, services or diving, and each of these reads as null.
		assertEquals("Playa Lagun null null null", beaches.getItem(2).getName() + " " + beaches.getItem(2).getAlternateNames() + " "
			+ beaches.getItem(2).getService() + " " + beaches.getItem(2).getDiving());
		assertEquals("Dive Site", beaches.getItem(3).getKind());
		var impacts = WeatherDataManager.getimpacts().getImpacts();
		assertEquals(3, impacts.getcount());
		assertEquals("Rough Seas 12.295", impacts.getItem(1).getType() + " " + impacts.getItem(1).getLatitude());
		var overlays = WeatherDataManager.getoverlays();
		assertEquals("overlays/radar-150.png overlays/satellite.png overlays/winds.png", overlays.getRadarOverlay150() + " " + overlays.getSatelliteOverlay() + " "
			+ overlays.getWindsOverlay());
		assertEquals("overlays/radar-caribbean-1330.png", overlays.getRadarOverlaysCaribbean().getItem(1));
		var storms = WeatherDataManager.getstorms().getStorms();
		// Storms are keyed by name, so items are looked up by name rather than by position.
		assertEquals(2, storms.values().size());
		assertEquals("Tropical Storm null", storms.getItem("Bret").getType() + " " + storms.getItem("Bret").getRisk7Days());
		assertEquals("Unknown medium", storms.getItem("AL92").getType() + " " + storms.getItem("AL92").getRisk7Days());
		var world = WeatherDataManager.getworldData();
		assertEquals(7, world.getLocations().getcount());
		assertEquals(3, world.getNetherlandsLocations().getcount());
		// Index 6 is the seventh and last of the seven world locations.
		assertEquals("BOG Bogotá 14.0", world.getLocations().getItem(6).getName() + " " + world.getLocations().getItem(6).getCityName() + " "
			+ world.getLocations().getItem(6).getTemperature());
	}

	/**
	 * Serialises all eight data sets to JSON strings in a fixed order, so a before and after pair
	 * can be compared item by item.
	 */
	static String[] json() {
		WeatherData[] all = {WeatherDataManager.getsummary(), WeatherDataManager.getforecast(), WeatherDataManager.getstations(), WeatherDataManager.getbeaches(),
			WeatherDataManager.getimpacts(), WeatherDataManager.getoverlays(), WeatherDataManager.getstorms(), WeatherDataManager.getworldData()};
		return Arrays.stream(all).map(data -> data.ToJson().toString()).toArray(String[]::new);
	}

	@Test
	public void startFetchesEveryFeedAndBannerAndTheNextStartReadsTheCaches() throws Exception {
		List<String> posted = new ArrayList<>();
		// Each broadcast appends its name to posted, so both the set of names and how often each
		// came can be checked.
		for (String name : NOTIFICATIONS) BroadcastManager.subscribe____toBroadcast__block(posted, name, notification -> posted.add(notification.name));
		StandIns.start(RuntimeEnvironment.getApplication());
		// Cas Abao gets a beach bar without showers, so the two keys can't stand in for each other.
		Path beachesFeed = new File(StandIns.feedFolder, "weather/beaches-v2.json").toPath();
		// The feed is edited before the activity is built, so the start's fetch reads the edited
		// file.
		Files.writeString(beachesFeed, Files.readString(beachesFeed).replace("\"Showers\": true, \"BeachBar\": true", "\"Showers\": false, \"BeachBar\": true"));
		var activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Banners and downloaded photos are stored in an images folder inside the cache directory.
		File cache = activity.getCacheDir(), banners = new File(cache, "images");
		Set<String> names = Set.of("banner-sunset.png", "banner-coast.png", "banner-willemstad.png");
		// Current's own summary request posts the second summary broadcast.
		StandIns.waitFor(() -> new HashSet<>(posted).size() == NOTIFICATIONS.length
			&& Collections.frequency(posted, WeatherDataManager.NOTIFICATION_SUMMARY_UPDATED) == 2
			&& names.stream().allMatch(name -> BitmapFactory.decodeFile(new File(banners, name).getPath()) != null));
		assertSampleFeeds();
		// World data is cached as international.json, not under its own name.
		for (String name : new String[] {"summary", "forecast", "stations", "beaches", "impacts", "overlays", "storms", "international"})
			assertTrue(name, new File(cache, name + ".json").length() > 0);

		// At this point the images folder holds exactly the three banners and no other file.
		assertEquals(names, Set.of(banners.list()));
		// As on the next start: the pick is made from the downloaded banners.
		ImageManager.resetCurrentBannerImage();
		Bitmap banner = ImageManager.getcurrentBannerImage();
		// sameAs compares pixels, so the chosen banner has to match one of the downloaded files.
		assertTrue(names.stream().anyMatch(name -> banner.sameAs(BitmapFactory.decodeFile(new File(banners, name).getPath()))));

		// A beach photo is downloaded into the images folder, then served from there.
		String photo = WeatherDataManager.getbeaches().getBeaches().getItem(0).getRandomImageName();
		var downloaded = new AtomicReference<Bitmap>();
		// The first request finds no file and returns null; the photo reaches the callback once it
		// is downloaded.
		assertNull(ImageManager.getBannerImage__name__callback(photo, downloaded::set));
		StandIns.waitFor(() -> downloaded.get() != null);
		assertEquals(160, downloaded.get().getWidth());
		// A second request for the same name returns the photo at once, served from disk.
		assertNotNull(ImageManager.getBannerImage__name__callback(photo, image -> {}));
		// The photo is stored under its own subfolder path inside the images folder.
		assertTrue(new File(banners, "images-beaches/playa-kenepa-grandi.png").isFile());

		// The next start reads the same data from the caches alone.
		String[] before = json();
		// Every data holder is cleared, so anything setup brings back must come from the caches.
		WeatherDataManager.setsummary(null);
		WeatherDataManager.setforecast(null);
		WeatherDataManager.setstations(null);
		WeatherDataManager.setbeaches(null);
		WeatherDataManager.setimpacts(null);
		WeatherDataManager.setoverlays(null);
		WeatherDataManager.setstorms(null);
		WeatherDataManager.setworldData(null);
		WeatherDataManager.setup();
		// The comparison runs as soon as setup returns, with no wait, so the cached data has to be
		// in place by then.
		assertArrayEquals(before, json());
		assertSampleFeeds();
	}
}
