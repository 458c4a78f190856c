/*
 * Builds one row view for each named entry of a beach detail list, and takes every field from the
 * single WeatherBeachData given at construction. The constructor hands a copy of the row-name
 * index to BaseListAdapter and rejects a null context or beach. getView__name then maps each name
 * string to a row made through the __$Extension$ArrayAdapter helpers: a map cell, a spacer, a
 * banner, a plain text view or a standard list item. A name it does not know still gets a row,
 * with the umbrella icon and the name itself as its text.
 */
package com.ralridor.weather;

import MitaNex.Elements.RTL.ImmutableList;

import Swift.Array;

import MilaRo.Weather.Data.BeachDivingMetaData;
import MilaRo.Weather.Data.WeatherBeachData;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

public class BeachDetailsAdapter extends BaseListAdapter {
  public BeachDetailsAdapter(Context context, Array<String> index, WeatherBeachData beach) {
    // The index is cloned before the superclass sees it, so later changes to the caller's array do
    // not change the adapter's rows; a null index passes through as null. Java requires the super
    // call first, so a null context reaches BaseListAdapter before the check below rejects it.
    super(context, index != null ? (Array<String>) index.clone() : index);
    if (context == null) {
      throw new IllegalArgumentException("context");
    }
    if (beach == null) {
      throw new IllegalArgumentException("beach");
    }
    this.setbeach(beach);
  }

  /**
   * Set once in the constructor and never null after it, since a null beach throws; every row
   * branch reads it.
   */
  private WeatherBeachData beach;

  private WeatherBeachData getbeach() {
    return this.beach;
  }

  private void setbeach(WeatherBeachData value) {
    this.beach = value;
  }

  /**
   * Picks the row by exact, case-sensitive comparison against a fixed chain of names, and the
   * first match wins. A null name throws before any comparison.
   */
  @Override
  public View getView__name(String name) {
    if (name == null) {
      throw new IllegalArgumentException("name");
    }
    if (name.equals("map")) {
      return __$Extension$ArrayAdapter.getMapCellView__$mapped__location__name(this, this.getbeach().getlocation(), this.getbeach().getMapDisplayName());
    } 
    else if (name.equals("space")) {
      return __$Extension$ArrayAdapter.getSpacerView__$mapped(this);
    } 
    else if (name.equals("photo")) {
      {
        return __$Extension$ArrayAdapter.getBannerView__$mapped__downloadedImageName(this, this.getbeach().getRandomImageName());
      }
    } 
    else if (name.equals("name")) {
      {
        // The detail text is the fixed placeholder "N/A"; the setters after this call colour it
        // with the theme text colour and make both the detail and the main text bold.
        StandardListItem item = __$Extension$ArrayAdapter.getStandardListItem__$mapped__icon__text__detailText__withDisclosure(this, R.drawable._icon_location, this.getbeach().getName(), "N/A", false);
        item.setDetailColor(getContext().getColor(R.color.theme_text));
        item.setDetailBold(true);
        item.setBold(true);
        return item.getview();
      }
    } 
    else if (name.equals("alternateNames")) {
      {
        ArrayList<String> alternateNames = this.getbeach().getAlternateNames();
        // The names are joined with ", ", so the list ["North Cove", "Cove Beach"] gives the row
        // text "aka North Cove, Cove Beach".
        StandardListItem item = __$Extension$ArrayAdapter.getStandardListItem__$mapped__icon__text__detailText__withDisclosure(this, null, String.format("aka %s", alternateNames == null ? null : ImmutableList.JoinedString__$mapped__(alternateNames, ", ")), null, false);
        item.setDetailColor(getContext().getColor(R.color.theme_text));
        item.setDetailBold(true);
        item.setBold(true);
        return item.getview();
      }
    } 
    else if (name.equals("rain")) {
      // This row only carries a disclosure indicator; tapping it is handled by the fragment's
      // click listener, which matches on the same "rain" name.
      return __$Extension$ArrayAdapter.getStandardListItem__$mapped__icon__text__detailText__withDisclosure(this, R.drawable._icon_location, "Prediction", null, true).getview();
    } 
    else if (name.equals("public-private")) {
      {
        // The public flag is a boxed Boolean, and a null value counts as false. For example, a
        // public flag of true with display kind "Beach" gives "Public Beach", and a null flag with
        // the same kind gives "Private Beach".
        StandardListItem item = __$Extension$ArrayAdapter.getStandardListItem__$mapped__icon__text__detailText__withDisclosure(this, null, String.format("%s %s", (this.getbeach().getPublic() != null ? ((boolean)this.getbeach().getPublic()) : false) ? "Public" : "Private", this.getbeach().getdisplayKind()), null, false);
        item.setDetailColor(getContext().getColor(R.color.theme_text));
        return item.getview();
      }
    } 
    else if (name.equals("hours")) {
      // getInfo() is checked for null separately for the opening time and the closing time, and
      // each value is put into the "Open from %s to %s" text.
      return __$Extension$ArrayAdapter.getTextView__$mapped____withDisclosure(this, String.format("Open from %s to %s", this.getbeach().getInfo() == null ? null : this.getbeach().getInfo().getOpens(), this.getbeach().getInfo() == null ? null : this.getbeach().getInfo().getCloses()), false);
    } 
    else if (name.equals("fee")) {
      return __$Extension$ArrayAdapter.getTextView__$mapped____withDisclosure(this, this.getbeach().getInfo() == null ? null : this.getbeach().getInfo().getFee(), false);
    } 
    else if (name.equals("url")) {
      // The url, phone, facebook, service and diving rows are built with a disclosure indicator;
      // the actions for url, phone and facebook are in the fragment's click listener, keyed by
      // these same names.
      return __$Extension$ArrayAdapter.getStandardListItem__$mapped__icon__text__detailText__withDisclosure(this, null, "Website", null, true).getview();
    } 
    else if (name.equals("phone")) {
      return __$Extension$ArrayAdapter.getStandardListItem__$mapped__icon__text__detailText__withDisclosure(this, null, String.format("Call %s", this.getbeach().getInfo().getPhone()), null, true).getview();
    } 
    else if (name.equals("facebook")) {
      return __$Extension$ArrayAdapter.getStandardListItem__$mapped__icon__text__detailText__withDisclosure(this, null, "Facebook", null, true).getview();
    } 
    else if (name.equals("service")) {
      return __$Extension$ArrayAdapter.getStandardListItem__$mapped__icon__text__detailText__withDisclosure(this, null, "Beach Services & Amenities", null, true).getview();
    } 
    else if (name.equals("no-service")) {
      return __$Extension$ArrayAdapter.getStandardListItem__$mapped__icon__text__detailText__withDisclosure(this, null, "No Service or Facilities", null, false).getview();
    } 
    else if (name.equals("no-car-access")) {
      return __$Extension$ArrayAdapter.getStandardListItem__$mapped__icon__text__detailText__withDisclosure(this, null, "Not accessible by car", null, false).getview();
    } 
    else if (name.equals("diving")) {
      {
        // When the dive site has a name it is added to the label, so a site named "Reef" gives
        // "Diving: Reef"; otherwise the row reads "Diving". Both forms show a disclosure
        // indicator.
        BeachDivingMetaData diving = this.getbeach().getDiving();
        if (diving.getName() != null) {
          return __$Extension$ArrayAdapter.getStandardListItem__$mapped__icon__text__detailText__withDisclosure(this, null, String.format("Diving: %s", diving.getName()), null, true).getview();
        } 
        else {
          return __$Extension$ArrayAdapter.getStandardListItem__$mapped__icon__text__detailText__withDisclosure(this, null, "Diving", null, true).getview();
        } 
      }
    } 
    else if (name.equals("no-diving")) {
      return __$Extension$ArrayAdapter.getStandardListItem__$mapped__icon__text__detailText__withDisclosure(this, null, "No Diving", null, false).getview();
    } 
    else {
      // This fallback shows any name that is not listed above as its own text, with an umbrella
      // icon and an empty detail.
      return __$Extension$ArrayAdapter.getStandardListItem__$mapped__icon__text__detailText__withDisclosure(this, R.drawable.umbrella, name, "", false).getview();
    } 
  }
}
