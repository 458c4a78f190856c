/*
 * Checks how the two push-message services turn incoming messages into what the user sees, and
 * that a new token reaches the registration server. The FCM service posts a notification on the
 * "alerts" channel. The GCM service posts a notification when the app's process is cached, and it
 * hands the message to a local broadcast when the process is in the foreground, which the activity
 * logs. setForeground is called before each GCM message, because the process importance decides
 * which path is taken.
 */
package com.ralridor.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushMessagesTest {
	/**
	 * Replaces the activity manager's process list with a single entry for the app's package, with
	 * importance set to foreground or cached.
	 */
	static void setForeground(boolean foreground) {
		var process = new ActivityManager.RunningAppProcessInfo("com.ralridor.weather", 1, null);
		process.importance = foreground ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND : ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
		shadowOf((ActivityManager)RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(java.util.List.of(process));
	}

	@Test
	public void messagesBecomeNotificationsOrTheLocalBroadcast() throws Exception {
		StandIns.start(RuntimeEnvironment.getApplication());
		var activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Registration finishes first, and the later permission request is read only after it.
		StandIns.waitFor(() -> PushRegistrationTest.logged("Successfully registered token with server"));
		// registered: API 33+ asks for the notification permission
		assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

		var notifications = shadowOf((NotificationManager)activity.getSystemService(Context.NOTIFICATION_SERVICE));
		var fcm = Robolectric.buildService(WeatherMessagingService.class).create().get();
		// A message with an empty data map and only a title and body.
		fcm.onMessageReceived(new RemoteMessage(Map.of(), "Storm warning", "Code Orange tonight"));
		var alert = notifications.getAllNotifications().get(0);
		assertEquals("alerts", alert.getChannelId());
		assertEquals("Storm warning", alert.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Code Orange tonight", alert.extras.getString(Notification.EXTRA_TEXT));

		var gcm = Robolectric.buildService(PushListenerService.class).create().get();
		var data = new Bundle();
		data.putString("default", "Heavy rain expected");
		setForeground(false);
		gcm.onMessageReceived("sns", data);
		// Notification id 0 is the one the GCM path posts under.
		var background = notifications.getNotification(0); // the GCM path's fixed id
		assertEquals("Heavy rain expected", background.extras.getString(Notification.EXTRA_TEXT));
		// Tapping the background notification opens MainActivity.
		assertEquals(MainActivity.class.getName(), shadowOf(background.contentIntent).getSavedIntent().getComponent().getClassName());

		setForeground(true);
		gcm.onMessageReceived("sns", data);
		// In the foreground the message goes to the local broadcast, and the test waits for the
		// activity's log line.
		StandIns.waitFor(() -> PushRegistrationTest.logged("Received notification from local broadcast. Display it in a dialog."));
	}

	@Test
	public void aNewTokenIsRegistered() throws Exception {
		StandIns.start(RuntimeEnvironment.getApplication());
		Robolectric.buildActivity(MainActivity.class).setup();
		Robolectric.buildService(WeatherMessagingService.class).create().get().onNewToken("new-token");
		// Registration is sent asynchronously, so the test polls until the server lists the token;
		// the stored value then contains " Android ".
		StandIns.waitFor(() -> StandIns.quantum.getRegisteredDevices().containsKey("new-token"));
		assertTrue(StandIns.quantum.getRegisteredDevices().get("new-token").contains(" Android "));
	}
}
