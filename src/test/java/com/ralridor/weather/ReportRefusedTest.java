package com.ralridor.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.preference.PreferenceManager;

import java.io.File;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * In a class of its own: the Quantum client keeps the key of its first call for the process.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportRefusedTest {
	@Test
	public void noAccountKeepsTheSignInScreenAndARefusedUploadLeavesTheReportPending() throws Exception {
		var app = RuntimeEnvironment.getApplication();
		StandIns.start(app);
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("pref_quantum_api_key", "wrong").commit();
		var activity = ReportTest.openReport();
		ReportTest.signIn(activity, new Intent());
		assertNotNull(activity.findViewById(R.id.login_button));
		assertNull(LoginFragment.getuserEmail());

		ReportTest.signIn(activity, ReportTest.account());
		ReportTest.tap(activity, "type8");
		ReportTest.tap(activity, "send");
		StandIns.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("We're Sorry"));
		var pending = new File(activity.getCacheDir(), "reports/report.json");
		assertTrue(pending.exists());
		assertEquals(0, StandIns.uploadFolder.list().length);
		var rows = StandIns.rows(activity);
		assertTrue(rows.toString(), rows.containsAll(List.of("Sending...", "Discard Pending Report... | ›")));

		ReportTest.tap(activity, "discard");
		assertFalse(pending.exists());
		assertTrue(StandIns.rows(activity).contains("Submit Report... | ›"));

		// A server that does not answer at all fails the send too.
		StandIns.quantum.stop();
		ReportTest.tap(activity, "send");
		StandIns.waitFor(() -> ShadowToast.shownToastCount() == 2);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("We're Sorry"));

		// A result that comes once the user has gone back from the form is not shown, and does not crash.
		var detail = (ReportIncidentDetailFragment)activity.getSupportFragmentManager().findFragmentById(R.id.mainContent);
		activity.getOnBackPressedDispatcher().onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		detail.onSendReportResult(false);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, ShadowToast.shownToastCount());
	}
}
