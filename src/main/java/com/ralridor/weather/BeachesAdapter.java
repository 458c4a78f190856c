/*
 * Draws the rows of the beaches list, whose items are of mixed types: marker strings and beach
 * objects. getView checks each item's type. The strings "banner" and "space" get the beaches
 * banner and a spacer, a WeatherBeachData becomes a list item with the unselected Beaches icon and
 * its map display name in the theme colour, and any other item shows "-". The constructors only
 * pass their arguments on to ArrayAdapter.
 */
package com.ralridor.weather;

import MilaRo.Weather.Data.ImageManager;
import MilaRo.Weather.Data.WeatherBeachData;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

public class BeachesAdapter extends ArrayAdapter<Object> {
  public BeachesAdapter(Context context, int resource) {
    super(context, resource);
  }

  public BeachesAdapter(Context context, int resource, int textViewResourceId) {
    super(context, resource, textViewResourceId);
  }

  public BeachesAdapter(Context context, int resource, int textViewResourceId, List<Object> objects) {
    super(context, resource, textViewResourceId, objects);
  }

  public BeachesAdapter(Context context, int resource, int textViewResourceId, Object[] objects) {
    super(context, resource, textViewResourceId, objects);
  }

  public BeachesAdapter(Context context, int textViewResourceId, List<Object> objects) {
    super(context, textViewResourceId, objects);
  }

  public BeachesAdapter(Context context, int textViewResourceId, Object[] objects) {
    super(context, textViewResourceId, objects);
  }

  /**
   * convertView and parent are not used, so each call builds a new view; the row type comes only
   * from the runtime type and value of the item.
   */
  public View getView(int position, View convertView, ViewGroup parent) {
    Object item = this.getItem(position);
    String name = item instanceof String ? (String)item : null;
    if (name != null) {
      if (name.equals("banner")) {
        return __$Extension$ArrayAdapter.getBeachesBannerView__$mapped(this);
      } 
      else if (name.equals("space")) {
        return __$Extension$ArrayAdapter.getSpacerView__$mapped(this);
      } 
      else {
        return null;
      } 
    } 
    else {
      WeatherBeachData beach = item instanceof WeatherBeachData ? (WeatherBeachData)item : null;
      if (beach != null) {
        // The icon is the unselected Beaches icon, there is no detail text and no disclosure
        // indicator.
        StandardListItem listItem = __$Extension$ArrayAdapter.getStandardListItem__$mapped__icon__text__detailText__withDisclosure(this, ImageManager.iconNamed____selected("Beaches", false), beach.getMapDisplayName(), null, false);
        listItem.setColor(getContext().getColor(R.color.theme_text));
        return listItem.getview();
      } 
      else {
        // Any item that is neither a String nor a WeatherBeachData, null included, is shown as
        // "-".
        return __$Extension$ArrayAdapter.getTextView__$mapped____withDisclosure(this, "-", false);
      } 
    } 
  }
}
