/*
 * Drives the main activity through its drawer to the forecast and about screens and checks the
 * rows each one lists. The forecast test reads the five-day list, then taps a later day and checks
 * that day's own detail rows. The about test taps link rows and reads the address each one hands
 * on. It then registers a browser for the web page address and turns on activity checking, and
 * expects the web address in place of the app-scheme link. Last, it unwraps the email intent that
 * the feedback row starts and checks its action, recipient and subject.
 */
package com.ralridor.weather;

import static com.ralridor.weather.StandIns.drawer;
import static com.ralridor.weather.CurrentScreensTest.nextBrowsed;
import static com.ralridor.weather.StandIns.rows;
import static com.ralridor.weather.CurrentScreensTest.tap;
import static com.ralridor.weather.CurrentScreensTest.title;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import MilaRo.Weather.Data.WeatherDataManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ForecastAndAboutTest {
	@Test
	public void forecastShowsTheDaysAndALaterDayOpens() throws Exception {
		// The start waits until WeatherDataManager holds a forecast, so the list is built from
		// loaded data.
		var activity = CurrentScreensTest.start(shown -> WeatherDataManager.getforecast() != null);
		drawer(activity, "forecast");
		assertEquals("Five Day Forecast", title(activity));
		// The first seven rows describe today, Saturday, in full, and an empty row separates them
		// from one summary row for each later day.
		assertEquals(List.of("Saturday", "Partly Cloudy | 27 - 32°C", "Chance of Rain | 10%", "Waves | 1.5 - 2.0 m", "Sunrise will be at | 6:13",
				"Sunset will be at | 7:02", "Last updated 12:00 PM on Jun 14, 2025", "", "Sunday | 26 - 31°C", "Monday | 27 - 32°C", "Tuesday | 27 - 31°C"), rows(activity));
		tap(activity, "Monday");
		assertEquals("Forecast for Monday", title(activity));
		// Monday's detail repeats the layout of today's block, with its own condition, rain
		// chance, waves and sunset.
		assertEquals(List.of("Monday", "Sunny | 27 - 32°C", "Chance of Rain | Unlikely", "Waves | 1.2 - 1.8 m", "Sunrise will be at | 6:13",
				"Sunset will be at | 7:03", "Last updated 12:00 PM on Jun 14, 2025"), rows(activity));
	}

	@Test
	public void aboutRowsOpenTheirLinksAndFeedbackStartsAnEmail() throws Exception {
		var app = RuntimeEnvironment.getApplication();
		// This predicate is always true, since the about rows are fixed text and need no weather
		// data.
		var activity = CurrentScreensTest.start(shown -> true);
		drawer(activity, "about");
		assertEquals("About Curaçao Weather v1.0", title(activity));
		assertEquals(List.of("Meteorological Department Curaçao", "Meteo Official Website", "Meteo on Facebook", "Curaçao Weather app",
				"Official Facebook Page", "Official Twitter", "Send Feedback", "Created by and with", "Jordan Sample", "Sample Studio",
				"Photos by photos.example", "Built w/ MitaNex Elements"), rows(activity));
		tap(activity, "Meteo Official Website");
		assertEquals("http://www.meteo.cw", nextBrowsed(activity));
		tap(activity, "Built w/ MitaNex Elements");
		assertEquals("http://www.mitanex.com/elements/app", nextBrowsed(activity));
		tap(activity, "Meteo on Facebook");
		// With no resolution checking, the app-scheme page link is what the activity starts.
		assertEquals("fb://page/313020895510198", nextBrowsed(activity));
		// Without a Facebook app only the browser takes the link: the web page opens.
		var browser = new ResolveInfo();
		browser.activityInfo = new android.content.pm.ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "browser.Browse";
		// The shadow package manager now resolves only this exact web address, to the browser
		// entry.
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/Meteorological.Department.Curacao/")), browser);
		// With checking on, starting an intent that nothing resolves throws, so the app-scheme
		// link fails and the row falls back to the web address.
		shadowOf(app).checkActivities(true);
		tap(activity, "Meteo on Facebook");
		assertEquals("https://www.facebook.com/Meteorological.Department.Curacao/", nextBrowsed(activity));
		// Checking goes off again so the feedback intent is recorded without needing a resolver.
		shadowOf(app).checkActivities(false);
		tap(activity, "Send Feedback");
		// The started intent carries the email intent under EXTRA_INTENT, the way a chooser intent
		// does, so the test unwraps it.
		Intent email = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SENDTO, email.getAction());
		assertEquals("mailto:feedback@forecast.example", email.getDataString());
		assertArrayEquals(new String[] {"feedback@forecast.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("Feedback for Curaçao Weather App", email.getStringExtra(Intent.EXTRA_SUBJECT));
	}
}
