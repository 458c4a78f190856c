/*
 * Turns the details of one international location into list rows, one view per row-type name.
 * BaseListAdapter holds the row types, and getView__name maps each name to a view built from the
 * location held in data. Humidity and pressure rows become empty items when their value is
 * missing, and an unknown name raises an exception.
 */
package com.ralridor.weather;

import MitaNex.Elements.RTL.Convert;

import Swift.Array;

import MilaRo.Weather.Data.DataAccess;
import MilaRo.Weather.Data.ImageManager;
import MilaRo.Weather.Data.InternationalWeatherData;

import android.content.Context;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

public class InternationalDetailsAdapter extends BaseListAdapter {
	private final InternationalWeatherData data;
	
	public InternationalDetailsAdapter(Context context, Array<String> cellTypes, InternationalWeatherData data) {
		super(context, cellTypes != null ? (Array<String>) cellTypes.clone() : cellTypes);
		if (context == null) throw new IllegalArgumentException("context");
		if (data == null) throw new IllegalArgumentException("data");
		this.data = data;
	}
	
	private InternationalWeatherData getdata(){
		return data;
	}
	
	@Override
	public View getView__name(String type) {
		if (type == null) throw new IllegalArgumentException("name");
		if (type != null) {
			if (type.equals("banner")) {
				LatLng location = data.getlocation();
				String name = data.getAirportName();
				// The name shown on the map falls back from airport to city to country to the
				// general location name, taking the first one that is not null.
				if (name == null) {
					name = data.getCityName();
					if (name == null) {
						name = data.getCountryName();
						if (name == null) {
							name = data.getLocationName();
						}
					}
				}
				View result = __$Extension$ArrayAdapter.getMapCellView__$mapped__location__name(this, location, name);
				return result;
			} else if (type.equals("condition")) {
				// Unlike the row in the location list, this icon respects night and day, and the
				// temperature keeps one digit, shown bold in the theme text colour.
				StandardListItem result = __$Extension$ArrayAdapter.getStandardListItem__$mapped__icon__text__detailText__withDisclosure(this, ImageManager.iconForCondition____respectNightVsDay__selected(data.getCondition(), true, false), data.getCoalescedDisplayName(), DataAccess.formatTemperature____digits__includeUnit(data.getTemperature(), 1, true), false);
				result.setDetailColor(getContext().getColor(R.color.theme_text));
				result.setDetailBold(true);
				return result.getview();
			} else if (type.equals("wind")) {
				StandardListItem result = __$Extension$ArrayAdapter.getStandardListItem__$mapped__icon__text__detailText__withDisclosure(this, ImageManager.iconForWindDirection(data.getWindDirectionText()), "Wind", data.getWindDisplayText(), false);
				return result.getview();
			} else if (type.equals("humidity")) {
				Double humidity = data.getHumidity();
				boolean noHumidity = humidity == null;
				final double theHumidity;
				if (!noHumidity) {
					theHumidity = (double) humidity;
				} else {
					// A missing value leaves theHumidity at 0, but that value is never shown
					// because the empty item is returned instead.
					theHumidity = 0l;
				};
				if (!noHumidity) {
					// The cast truncates, so 67.8 shows as 67%; %% writes the literal percent
					// sign.
					StandardListItem result = __$Extension$ArrayAdapter.getStandardListItem__$mapped__icon__text__detailText__withDisclosure(this, R.drawable._icon_huimidity, "Humidity", String.format("%d%%", (long) theHumidity), false);
					return result.getview();
				} else {
					StandardListItem result = __$Extension$ArrayAdapter.getEmptyStandardListItem__$mapped(this);
					return result.getview();
				}
			} else if (type.equals("pressure")) {
				Double pressure = data.getPressure();
				boolean noPressure = pressure == null;
				final double thePressure;
				if (!noPressure) {
					thePressure = (double) pressure;
				} else {
					thePressure = 0;
				};
				if (!noPressure) {
					StandardListItem result = __$Extension$ArrayAdapter.getStandardListItem__$mapped__icon__text__detailText__withDisclosure(this, R.drawable._icon_pressure, "Pressure", String.format("%s hPa", Convert.ToString(thePressure, 1, 0, null)), false);
					return result.getview();
				} else {
					StandardListItem result = __$Extension$ArrayAdapter.getEmptyStandardListItem__$mapped(this);
					return result.getview();
				}
			} else if (type.equals("updated")) {
				View result = __$Extension$ArrayAdapter.getLastUpdatedView__$mapped__(this, data.getLastUpdated());
				return result;
			}
		}
		// The explicit RuntimeException type argument lets the call stand in a throw statement
		// with no throws clause, while the checked Exception carrying the unexpected name still
		// propagates unchanged.
		throw InternationalDetailsAdapter.<RuntimeException>rethrow(new Exception(String.format("unexpected view: '%s'", type)));
	}

	// Throws a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Erasure makes this cast unchecked at runtime, so the original Throwable is thrown as it
		// is.
		throw (T) thrown;
	}

}
