/*
 * Builds the rows of the navigation drawer list. The base adapter holds a list of string keys, and
 * for each key getView__name fills a new empty drawer row with an icon and a label. The "current",
 * "beaches", "stations", "netherlands" and "international" rows read the data manager's latest
 * data. Those with counts show a plain label while that data is null. An unrecognised key raises
 * an exception instead of producing a row.
 */
package com.ralridor.weather;

import Swift.Array;

import MilaRo.Weather.Data.ImageManager;
import MilaRo.Weather.Data.WeatherDataManager;

import android.content.Context;
import android.view.View;

public class NavigationAdapter extends BaseListAdapter {

	public NavigationAdapter(final android.content.Context context, final Array<String> items) {
		// checkContext runs inside the super argument list, so the null check happens before the
		// base constructor; a null items list is passed on as null.
		super(checkContext(context), (items != null) ? (Array) items.clone() : null);
	}

	private static Context checkContext(final Context context) {
		if (context == null) throw new IllegalArgumentException("context");
		return context;
	}

	// throws a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original Throwable is rethrown unchanged.
		// Returning RuntimeException lets callers write "throw sneakyThrow(...)", which tells the
		// compiler the branch ends there.
		throw (T) thrown;
	}

	@Override
	public View getView__name(final String name) {
		if (name == null) throw new IllegalArgumentException("name");

		// Each call starts from a fresh empty drawer item. The switch only sets its icon and text,
		// and the item's view is returned after the switch.
		final var ret = __$Extension$ArrayAdapter.getEmptyDrawerListItem__$mapped(this);

		switch (name) {
			case "current":
				{
					final var summary = WeatherDataManager.getsummary();
					// With a loaded summary the icon follows its weather condition; without one a
					// fixed drawable is used, so the row still has an icon.
					if (summary != null) {
						ret.setIcon(ImageManager.iconForCondition____respectNightVsDay__selected(summary.getCondition(), true, false));
					}
					else {
						ret.setIcon(R.drawable.cloud_sun);
					}
					ret.settext("Now");
					break;
				}
			case "beaches":
				{
					ret.setIcon(R.drawable.beaches);
					final var beaches = WeatherDataManager.getbeaches();
					// With beach data loaded, the label carries the beach count: 12 beaches give
					// "Beaches (12)". Without data it is plain "Beaches".
					ret.settext((beaches != null) ? String.format("Beaches (%d)", ((beaches == null) ? null : beaches.getBeaches()).getcount()) : "Beaches");
					break;
				}
			case "stations":
				{
					ret.setIcon(R.drawable._789_map_location_small);
					// locationCount starts empty and is replaced by a clone of the station list
					// when one exists. The label reads it only when stations are present: 5
					// stations give "Local Stations, ABC (5 + 2)".
					var locationCount = new Array<Object>();
					final var stations = WeatherDataManager.getstations();
					final var abcStations = (stations == null) ? null : stations.getStations();
					final var stationCount = (abcStations != null) ? (Array) abcStations.clone() : null;
					if (stationCount != null) {
						locationCount = (stationCount != null) ? (Array) stationCount.clone() : null;
					}
					ret.settext((abcStations != null) ? String.format("Local Stations, ABC (%d + 2)", locationCount.getcount()) : "Local Stations");
					break;
				}
			case "netherlands":
				{
					ret.setIcon(R.drawable.netherlands);
					final var worldData = WeatherDataManager.getworldData();
					// The count is the number of Netherlands locations in the world data, for
					// example "The Netherlands (40)".
					ret.settext((worldData != null) ? String.format("The Netherlands (%d)", ((worldData == null) ? null : worldData.getNetherlandsLocations()).getcount()) : "The Netherlands");
					break;
				}
			case "international":
				{
					ret.setIcon(R.drawable._715_globe_small);
					final var worldData = WeatherDataManager.getworldData();
					// This count comes from the international locations with the Netherlands left
					// out, so locations are not counted in both rows.
					ret.settext((worldData != null) ? String.format("International Weather (%d)", ((worldData == null) ? null : worldData.getInternationalLocationsWithoutNetherlands()).getcount()) : "International Weather");
					break;
				}
			case "forecast":
				{
					ret.setIcon(R.drawable._859_bar_chart_small);
					ret.settext("Forecast");
					break;
				}
			case "maps":
				{
					ret.setIcon(R.drawable._852_map_small);
					ret.settext("Map");
					break;
				}
			case "report":
				{
					ret.setIcon(R.drawable._758_megaphone_toolbar);
					ret.settext("Report an Impact");
					break;
				}
			case "settings":
				{
					ret.setIcon(R.drawable._740_gear_small);
					ret.settext("Settings");
					break;
				}
			case "about":
				{
					ret.setIcon(R.drawable._995_martini_glass_small);
					ret.settext("About");
					break;
				}
			case "refresh":
				{
					ret.setIcon(R.drawable.refresh);
					ret.settext("Refresh");
					break;
				}
			default:
				{
					// Any key not handled above throws a checked Exception whose message includes
					// the key; the throw keyword here only satisfies the compiler.
					throw NavigationAdapter.<RuntimeException>sneakyThrow(new Exception(String.format("unexpected view: '%s'", name)));
				}
		}

		return ret.getview();
	}
}
