package com.ralridor.weather;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import MilaRo.Weather.Data.WeatherDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void startShowsCurrentConditionsAndTheDrawer() throws Exception {
		StandIns.start(RuntimeEnvironment.getApplication());
		var activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		StandIns.waitFor(() -> WeatherDataManager.getworldData() != null);
		ListView drawer = activity.findViewById(R.id.drawerList);
		assertEquals(10, drawer.getAdapter().getCount());
		System.out.println(((TextView)activity.findViewById(R.id.currentConditions)).getText());
		ListView list = activity.findViewById(android.R.id.list);
		for (int i = 0; i < list.getAdapter().getCount(); i++) System.out.println(list.getAdapter().getItem(i));
	}
}
