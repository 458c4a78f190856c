/*
 * Adapts a list of international weather locations into list rows, each showing a condition icon,
 * the location's display name and its temperature in whole degrees with the unit. The constructors
 * only pass their arguments to ArrayAdapter. getView builds each row with the StandardListItem
 * helper instead of inflating the constructor's resource, so callers may pass 0 for it.
 */
package com.ralridor.weather;

import MilaRo.Weather.Data.DataAccess;
import MilaRo.Weather.Data.ImageManager;
import MilaRo.Weather.Data.InternationalWeatherData;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

public class InternationalAdapter extends ArrayAdapter<InternationalWeatherData> {

	public InternationalAdapter(Context context, int resource) {
		super(context, resource);
	}

	public InternationalAdapter(Context context, int resource,
			int textViewResourceId) {
		super(context, resource, textViewResourceId);
	}

	public InternationalAdapter(Context context, int resource,
			int textViewResourceId, InternationalWeatherData[] objects) {
		super(context, resource, textViewResourceId, objects);
	}

	public InternationalAdapter(Context context, int resource,
			int textViewResourceId, List<InternationalWeatherData> objects) {
		super(context, resource, textViewResourceId, objects);
	}

	public InternationalAdapter(Context context, int resource,
			InternationalWeatherData[] objects) {
		super(context, resource, objects);
	}

	public InternationalAdapter(Context context, int resource,
			List<InternationalWeatherData> objects) {
		super(context, resource, objects);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		InternationalWeatherData data = this.getItem(position);
		// With 0 digits the temperature drops its decimals, whereas the details screen shows one
		// digit; here the icon does not distinguish night from day.
		StandardListItem listItem = __$Extension$ArrayAdapter.getStandardListItem__$mapped__icon__text__detailText__withDisclosure(this, ImageManager.iconForCondition____respectNightVsDay__selected(data.getCondition(), false, false), data.getDisplayName(), DataAccess.formatTemperature____digits__includeUnit(data.getTemperature(), 0, true), false);
		// The row text is coloured with the theme's text colour.
		listItem.setColor(getContext().getColor(R.color.theme_text));
		return listItem.getview();
	}

}
