package com.ralridor.weather;

import static org.junit.Assert.assertTrue;

import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * In a class of its own: the Quantum client keeps the key of its first call for the process.
 */
@RunWith(RobolectricTestRunner.class)
public class PushRegistrationRefusedTest {
	@Test
	public void aWrongApiKeyIsRefused() throws Exception {
		var app = RuntimeEnvironment.getApplication();
		StandIns.start(app);
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("pref_quantum_api_key", "wrong").commit();
		Robolectric.buildActivity(MainActivity.class).setup();
		StandIns.waitFor(() -> PushRegistrationTest.logged("Failed to register token with server"));
		assertTrue(StandIns.quantum.getRegisteredDevices().isEmpty());

		// A server that does not answer at all is a failure too.
		StandIns.quantum.stop();
		Robolectric.buildActivity(MainActivity.class).setup();
		StandIns.waitFor(() -> ShadowLog.getLogs().stream().filter(log -> log.msg.equals("Failed to register token with server")).count() == 2);
	}
}
