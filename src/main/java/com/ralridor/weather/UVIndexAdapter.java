/*
 * Builds one row view per string key of a UV-index list. The key "info" gives a text row with a
 * disclosure marker, "space" gives a blank spacer row, and any other key is read as a whole-number
 * index and shown as a standard list item with risk text, an icon and a background color for that
 * index. The row whose index matches the current UV index in the weather summary is made bold and
 * labeled as current.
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

public class UVIndexAdapter extends BaseListAdapter {

    public UVIndexAdapter(Context context, Array<String> objects) {
        // A null array is passed through unchanged, and any other array is passed as its clone;
        // the context check can only run after the base constructor, because the super call must
        // come first.
        super(context, objects != null ? (Array<String>) objects.clone() : objects);
        if (context == null) {
            throw new IllegalArgumentException("context");
        }
    }

    @Override
    public View getView__name(String name) {
        if (name == null) {
            throw new IllegalArgumentException("name");
        }

        int index;
        String uvIndexText;
        if (name != null) {
            if (name.equals("info")) {
                return __$Extension$ArrayAdapter.getTextViewWithDisclosure__$mapped__(this, "The UV Index is a linear scale, with higher values representing a greater risk of sunburn (which is correlated with other health risks) due to UV exposure."
                    + " An index of 0 corresponds to zero UV radiation, as is essentially the case at night."
                    + " An index of 10 corresponds roughly to midday summer sunlight with a clear sky when the UV Index was originally designed.");
            }
            else if (name.equals("space")) {
                return __$Extension$ArrayAdapter.getSpacerView__$mapped(this);
            }
        }

        // Every key other than "info" and "space" reaches this point and is read as an integer;
        // the key "11" is shown as "11+", so the last row stands for 11 and above.
        index = Convert.ToInt32(name);
        uvIndexText =  MitaNex.Elements.RTL.String.op_Equality(name, "11") ? "11+" : name;

        String uvIndexRiskLevel = DataAccess.shortTextForUvIndex(index);
        StandardListItem listItem = __$Extension$ArrayAdapter.getStandardListItem__$mapped__icon__text__detailText__withDisclosure(this, null, uvIndexText, uvIndexRiskLevel, false);

        // The flag stays false when either the summary or its UV value is null, so no row is
        // highlighted; with a summary value of 7, row "7" becomes bold and reads "7, currently".
        boolean gotCurrentIndex = false;
        long currentIndex = 0L;
        SummaryData summary = WeatherDataManager.getsummary();
        if (summary != null) {
            Long test = summary.getUVIndex();
            if (test != null) {
                currentIndex = test;
                gotCurrentIndex = true;
            }
        }

        if (gotCurrentIndex && (index == currentIndex)) {
            listItem.setBold(true);
            listItem.setDetailBold(true);
            listItem.settext(MitaNex.Elements.RTL.String.op_Addition(listItem.gettext(), ", currently"));
        }

        listItem.setDetailColor(Color.BLACK);

        // Icon bands: 0 gives the moon, 1–2 the cloud, 3–5 cloud with sun, and 6 and above,
        // including 11, the sun.
        int icon;
        switch (index) {
            case 0:
                icon = R.drawable.moon;
                break;
            case 1:
            case 2:
                icon = R.drawable.cloud;
                break;
            case 3:
            case 4:
            case 5:
                icon = R.drawable.cloud_sun;
                break;
            default:
                icon = R.drawable.sun;
                break;
        }

        listItem.setIcon(icon);
        // The row background comes from the same index, so each row carries its own band color.
        listItem.getview().setBackgroundColor((int) DataAccess.backgroundColorForUvIndex(index));

        return listItem.getview();
    }
}
