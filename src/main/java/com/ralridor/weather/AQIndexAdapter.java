/*
 * Builds the rows of the air quality list from name keys: a fixed info text, a spacer, or a
 * numeric range whose texts and background color come from DataAccess. The range that holds the
 * current summary's index is shown bold and tagged, so rebuilding the rows after new data moves
 * that mark.
 */
package com.ralridor.weather;

import MitaNex.Elements.RTL.Convert;

import Swift.Array;

import MilaRo.Weather.Data.DataAccess;
import MilaRo.Weather.Data.SummaryData;
import MilaRo.Weather.Data.WeatherDataManager;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AQIndexAdapter extends BaseListAdapter {

	public AQIndexAdapter(Context context, Array<String> data) {
		super(context, data != null ? (Array<String>)data.clone() : data);

		if (context == null) throw new IllegalArgumentException("context");
	}

	@Override
	public View getView__name(String name) {
		if (name == null) throw new IllegalArgumentException("name");

		if (name != null) {
			if (name.equals("info")) {
				return __$Extension$ArrayAdapter.getTextViewWithDisclosure__$mapped__(this, "The air quality index (AQI) is used by government agencies to communicate to the public how polluted the air currently is or how polluted it is forecast to become. Public health risks increase as the AQI rises.");
			} else if (name.equals("space")) {
				return __$Extension$ArrayAdapter.getSpacerView__$mapped(this);
			}
		}

		// Any name other than the two fixed keys is read as a range number, as with the keys "0"
		// to "5" that the fragment supplies.
		long range = Convert.ToInt32(name);

		String rangeText = DataAccess.rangeTextForAirQualityIndexRange(range);
		String shortText = DataAccess.shortTextForAirQualityIndexRange(range);

		StandardListItem item = __$Extension$ArrayAdapter.getStandardListItem__$mapped__icon__text__detailText__withDisclosure(this, null, rangeText, shortText, false);

		SummaryData summary = WeatherDataManager.getsummary();
		// If there is no summary or no index, no row is marked. For example, if the index maps to
		// range 2, only row "2" is bold and reads "<range text>, currently".
		if ((summary != null) && (summary.getAirQualityIndex() != null) && (range == DataAccess.rangeForAirQualityIndex(summary.getAirQualityIndex()))) {
			item.setBold(true);
			item.setDetailBold(true);
			item.settext(MitaNex.Elements.RTL.String.op_Addition(item.gettext(), ", currently"));
		}

		// Range 5 gets white text and every other range gets black, each on the background color
		// chosen for its range.
		int color = (range == (long)5) ? Color.WHITE : Color.BLACK;
		item.setColor(color);
		item.setDetailColor(color);
		item.getview().setBackgroundColor((int)DataAccess.backgroundColorForAirQualityIndexRange(range));

		return item.getview();
	}

}
