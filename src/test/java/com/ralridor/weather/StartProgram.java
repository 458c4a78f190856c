package com.ralridor.weather;

import android.widget.ListView;
import android.widget.TextView;

import MilaRo.Weather.Data.WeatherDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The program's start (README): the stand-ins on loopback, MainActivity on a new install, the
 * first update, then what the screen shows. Left out of the test run; started by name.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {
	@Test
	public void run() throws Exception {
		StandIns.start(RuntimeEnvironment.getApplication());
		var activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		StandIns.waitFor(() -> WeatherDataManager.getworldData() != null);
		System.out.println("Toolbar: " + activity.getSupportActionBar().getTitle() + " | " + ((TextView)activity.findViewById(R.id.currentConditions)).getText());
		System.out.println("Screen:");
		print(activity.findViewById(android.R.id.list));
		System.out.println("Drawer:");
		print(activity.findViewById(R.id.drawerList));
	}

	static void print(ListView list) {
		var rows = StandIns.rows(list);
		for (int i = 0; i < rows.size(); i++) System.out.println("  " + list.getAdapter().getItem(i) + ": " + rows.get(i));
	}
}
