/*
 * Checks that starting MainActivity registers the push token with the server. It waits for the
 * success log line, then expects exactly one device whose stored value contains " Android ".
 * logged is shared with the other push tests.
 */
package com.ralridor.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PushRegistrationTest {
	/**
	 * Exact match on the message text of any captured log entry, whatever its tag.
	 */
	static boolean logged(String text) {
		return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals(text));
	}

	@Test
	public void startRegistersThePushTokenWithTheServer() throws Exception {
		StandIns.start(RuntimeEnvironment.getApplication());
		Robolectric.buildActivity(MainActivity.class).setup();
		StandIns.waitFor(() -> logged("Successfully registered token with server"));
		var devices = StandIns.quantum.getRegisteredDevices();
		assertEquals(1, devices.size());
		assertTrue(devices.values().iterator().next().contains(" Android "));
	}
}
