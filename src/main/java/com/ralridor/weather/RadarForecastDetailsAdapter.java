/*
 * Builds each row of the radar forecast details list from its string key. The location and display
 * name come from the owning RadarForecastFragment, and radar date, wind and image data come from
 * the data manager. Any key that is not returned inside the switch falls through to a generic row
 * with an umbrella icon and the key as its text, so every key still gets a row.
 */
package com.ralridor.weather;

import Swift.Array;

import MilaRo.Weather.Data.DataAccess;
import MilaRo.Weather.Data.RadarForecastData;
import MilaRo.Weather.Data.WeatherDataManager;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import java.util.Calendar;

public class RadarForecastDetailsAdapter extends BaseListAdapter {

	private final RadarForecastFragment fragment;

	public RadarForecastDetailsAdapter(final android.content.Context context, final Array<String> items, final RadarForecastFragment fragment) {
		// Both arguments are checked in a static helper called inside the super argument list, so
		// the checks run before the base constructor.
		super(checkArguments(context, fragment), (items != null) ? (Array) items.clone() : null);

		this.fragment = fragment;
	}

	private static Context checkArguments(final Context context, final RadarForecastFragment fragment) {
		if (context == null) throw new IllegalArgumentException("context");
		if (fragment == null) throw new IllegalArgumentException("fragment");
		return context;
	}

	private RadarForecastFragment getfragment() {
		return fragment;
	}

	@Override
	public View getView__name(final String name) {
		if (name == null) throw new IllegalArgumentException("name");


		if (name != null) {
			switch (name) {
				case "map":
					{
						// The map cell is centred on the fragment's location and labelled with its
						// display name.
						return __$Extension$ArrayAdapter.getMapCellView__$mapped__location__name(this, fragment.getlocation(), fragment.getdisplayName());
					}
				case "space":
					{
						return __$Extension$ArrayAdapter.getSpacerView__$mapped(this);
					}
				case "text":
					{
						return __$Extension$ArrayAdapter.getTextView__$mapped____withDisclosure(this,
								"Rain prediction is done on device, based on a recent radar image of current rain patterns and projection of how the current wind speed affects them.\n\n" +
										"Your location data will never leave your device.", false);
					}
				case "radarDate":
					{
						final RadarForecastData radarForecast = WeatherDataManager.getradarForecast();
						// The radar date stays null while no forecast is loaded, which sends this
						// key to the generic row at the end.
						final Calendar radarDate = (radarForecast != null) ? radarForecast.getRadarDate() : null;

						if (radarDate != null) {
							// The detail text joins the relative date and the time with a comma,
							// both formatted with the second argument false.
							return __$Extension$ArrayAdapter.getStandardListItem__$mapped__icon__text__detailText__withDisclosure(this, null, "Radar Capure from", String.format("%s, %s", DataAccess.formatRelativeDate____regionLocal(radarDate, false), DataAccess.formatTime____regionLocal(radarDate, false)), false).getview();
						}
						break;
					}
				case "wind":
					{
						final RadarForecastData radarForecast = WeatherDataManager.getradarForecast();
						if (radarForecast != null) {
							// The detail text is the wind speed, formatted with 1 as the digits
							// argument and with its unit, followed by the direction angle and a
							// degree sign.
							return __$Extension$ArrayAdapter.getStandardListItem__$mapped__icon__text__detailText__withDisclosure(this, null, "Wind", String.format("%s %s\u00b0", DataAccess.formatSpeed____digits__includeUnit(radarForecast.getWindSpeedKmh(), 1L, true), radarForecast.getWindDirectionAngle()), false).getview();
						}
						break;
					}
				case "forecast":
					{
						return __$Extension$ArrayAdapter.getStandardListItem__$mapped__icon__text__detailText__withDisclosure(this, null, this.fragment.getdisplayName(), null, false).getview();
					}
				case "image":
					{
						var lines = new Array<Object>();

						final RadarForecastData radarForecast = WeatherDataManager.getradarForecast();
						final Bitmap radarImage = (radarForecast != null) ? radarForecast.getRadarForecast150Image() : null;

						if (radarImage != null) {
							final var lines2 = (lines != null) ? (Array) lines.clone() : null;
							lines2.append(radarImage);
							lines = (lines2 != null) ? (Array) lines2.clone() : null;
						}
						break;
					}
			}
		}

		// Reached by keys not in the switch, and by "radarDate" and "wind" when their data is
		// missing. The row shows the umbrella drawable, the key as text and an empty detail, with
		// no disclosure.
		return __$Extension$ArrayAdapter.getStandardListItem__$mapped__icon__text__detailText__withDisclosure(this, R.drawable.umbrella, name, "", false).getview();
	}
}
