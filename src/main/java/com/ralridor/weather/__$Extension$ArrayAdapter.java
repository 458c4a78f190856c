/*
 * Static helpers that inflate and fill list-row views for ArrayAdapter-based lists. Standard,
 * iconless, about, drawer and image-picker rows come back wrapped in StandardListItem, while
 * headlines, messages, spacers, banners, the last-updated line and the map cell come back as plain
 * views. All inflation goes through getInflater, which takes the LayoutInflater from the adapter's
 * context and inflates with no parent and without attaching, so the caller places each view. The
 * map cell is the only shared state: one static view reused across calls.
 */
package com.ralridor.weather;

import MilaRo.Weather.Data.DataAccess;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Calendar;

public class __$Extension$ArrayAdapter<T> {

    static StandardListItem getAboutListItem__$mapped__icon__text__detailText(ArrayAdapter adapter, int icon, String text, String detailText) {
		// The icon is a resource id; null text or detail text becomes an empty string, so the row
		// never shows a missing value.
		StandardListItem result = new StandardListItem(getInflater(adapter).inflate(R.layout.about_list_item,null, false));
        result.setIcon(icon);
        result.settext(text != null ? text : "");
        result.setDetailText(detailText != null ? detailText : "");
        return result;
    }

    static View getBannerView__$mapped(ArrayAdapter adapter) {
        // The cast requires the banner layout's root to be an ImageView; FIT_XY stretches the
        // bitmap to fill the view whatever its aspect ratio.
        ImageView result = (ImageView)getView(adapter, R.layout.banner);
		result.setImageBitmap(MilaRo.Weather.Data.ImageManager.getcurrentBannerImage());
        result.setScaleType(ImageView.ScaleType.FIT_XY);
        return result;
    }

    static View getBannerView__$mapped__downloadedImageName(ArrayAdapter adapter, String downloadedImageName) {
        if (downloadedImageName == null) {
            throw new IllegalArgumentException("downloadedImageName");
        }

        ImageView result = (ImageView)getView(adapter, R.layout.banner);
		// The bitmap returned by the call is shown at once, and whenever ImageManager later calls
		// back with an image, that image replaces it in the same view.
		result.setImageBitmap(MilaRo.Weather.Data.ImageManager.getBannerImage__name__callback(downloadedImageName,(image) -> {
            result.setImageBitmap(image);
        }));
        result.setScaleType(ImageView.ScaleType.FIT_XY);
        return result;
    }

    static View getBeachesBannerView__$mapped(ArrayAdapter adapter) {
        ImageView result = (ImageView)getView(adapter, R.layout.banner);
        // Decodes the bundled banner on every call, using the context held by DataAccess rather
        // than the adapter's context.
        result.setImageBitmap((android.graphics.BitmapFactory.decodeResource(MilaRo.Weather.Data.DataAccess.getcontext().getResources(),R.drawable.bannerbeaches1242)));
        result.setScaleType(ImageView.ScaleType.FIT_XY);
        return result;
    }

    static StandardListItem getEmptyDrawerListItem__$mapped(ArrayAdapter adapter) {
		// Returns the drawer row with nothing filled in; the caller sets its contents.
		StandardListItem result = new StandardListItem(getInflater(adapter).inflate(R.layout.drawer_list_item,null, false));
        return result;
    }

    static StandardListItem getEmptyStandardListItem__$mapped(ArrayAdapter adapter) {
        // Returns the standard row with nothing filled in; the caller sets icon and text.
        StandardListItem result = new StandardListItem(getInflater(adapter).inflate(R.layout.standard_list_item, null, false));
        return result;
    }

    static View getHeadlineView__$mapped__headline(ArrayAdapter adapter, String headline) {
		View result = getInflater(adapter).inflate(R.layout.headline_list_item,null, false);
		View found = result.findViewById(R.id.text);
		// If the layout has no TextView with id text, the headline is silently not shown; a null
		// headline shows as an empty string.
		TextView text = (found instanceof TextView) ? (TextView) found : null;

        if (text != null) {
            text.setText(headline != null ? headline : "");
        }

        return result;
    }

    static StandardListItem getIconlessStandardListItem__$mapped__text__detailText__withDisclosure(ArrayAdapter adapter, String text, String detailText, boolean accessory) {
        // The accessory flag only picks the layout variant with a disclosure marker; the text
        // rules match the other row helpers.
        StandardListItem result = new StandardListItem(getInflater(adapter).inflate(accessory ? R.layout.iconless_list_item_with_disclosure : R.layout.iconless_list_item, null, false));
        result.settext(text != null ? text : "");
        result.setDetailText(detailText != null ? detailText : "");
        return result;
    }

	static StandardListItem getImagePickerListItem__$mapped__text__image(ArrayAdapter adapter, String text, Drawable image) {
		StandardListItem result = new StandardListItem(getInflater(adapter).inflate(R.layout.imagepicker_list_item,null, false));
		// The image is set only when the layout holds an ImageView with id image; otherwise just
		// the text is filled.
		View found = result.getview().findViewById(R.id.image);
		ImageView imageView = (found instanceof ImageView) ? (ImageView) found : null;

		if (imageView != null) {
			imageView.setImageDrawable(image);
		}

		result.settext(text != null ? text : "");
		return result;
    }

    static View getLastUpdatedView__$mapped__(ArrayAdapter adapter, Calendar lastUpdated) {
		View result = getInflater(adapter).inflate(R.layout.small_message_list_item,null, false);
		View found = result.findViewById(R.id.text);
		TextView text = (found instanceof TextView) ? (TextView) found : null;

        if (text != null) {
            // lastUpdated is handed to the formatter as is, so a null date reaches it unchanged.
            text.setText(DataAccess.formatLastUpdatedString__date(lastUpdated));
        }

        return result;
    }

    /**
     * A single static view shared by every adapter and caller; setting it to null through
     * setmapListItem makes the next map-cell request inflate a fresh view.
     */
    private static View mapListItem = null;

    static View getmapListItem() {
        return mapListItem;
    }

    static void setmapListItem(View view) {
        mapListItem = view;
    }

    static View getMapCellView__$mapped__location__name(ArrayAdapter adapter, LatLng location, String title) {
        View result;

        // The map cell is inflated once and reused.
        if (mapListItem == null) {
            // Only the first call inflates; every later call returns this same view, even for a
            // different adapter.
            mapListItem = getInflater(adapter).inflate(R.layout.map_list_item,null, false);
        }
        result = mapListItem;

        // The map is set up only when the adapter's context is an Activity whose platform fragment
        // manager holds a MapFragment with id map; in any other case the cached view is returned
        // as it is.
        com.google.android.gms.maps.MapFragment target = null;
        android.content.Context context = adapter.getContext();
        if (context != null) {
            android.app.Activity activity = (context instanceof android.app.Activity) ? (android.app.Activity) context : null;
            if (activity != null) {
                android.app.FragmentManager manager = activity.getFragmentManager();
                if (manager != null) {
                    android.app.Fragment fragment = manager.findFragmentById(R.id.map);
                    if (fragment != null) {
                        target = (fragment instanceof com.google.android.gms.maps.MapFragment) ? (com.google.android.gms.maps.MapFragment) fragment : null;
                        if (target != null) {
                            // Each call queues another callback; each clears the map before it
                            // adds the marker, so the marker is not doubled.
                            target.getMapAsync((googleMap) -> {
                                googleMap.clear();
                                googleMap.getUiSettings().setMyLocationButtonEnabled(false);
                                googleMap.setMyLocationEnabled(true);
                                // Zoom level 10 centers on the given location; the location button
                                // is hidden while the my-location layer is turned on.
                                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 10));
                                if (googleMap != null) {
                                    googleMap.addMarker(new MarkerOptions().position(location).title(title));
                                }
                            });
                        }
                    }
                }
            }
        }

        return result;
    }

    static View getSpacerView__$mapped(ArrayAdapter adapter) {
		// The spacer reuses the small message layout with empty text, so its height comes from
		// that layout.
		View result = getInflater(adapter).inflate(R.layout.small_message_list_item,null, false);
		View found = result.findViewById(R.id.text);
		TextView text = (found instanceof TextView) ? (TextView) found : null;

        if (text != null) {
            text.setText("");
        }

        return result;
    }

    static StandardListItem getStandardListItem__$mapped__icon__text__detailText__withDisclosure(ArrayAdapter adapter, int icon, String text, String detailText, boolean accessory) {
        // Takes the icon as a resource id; the overload below takes a Drawable and otherwise
        // behaves the same.
        StandardListItem result = new StandardListItem(getInflater(adapter).inflate(accessory ? R.layout.standard_list_item_with_disclosure : R.layout.standard_list_item, null, false));
        result.setIcon(icon);
        result.settext(text != null ? text : "");
        result.setDetailText(detailText != null ? detailText : "");
        return result;
    }

	static StandardListItem getStandardListItem__$mapped__icon__text__detailText__withDisclosure(ArrayAdapter adapter, Drawable icon, String text, String detailText, boolean accessory) {
		// Same steps as the resource-id overload, but the icon is given directly as a Drawable.
		StandardListItem result = new StandardListItem(getInflater(adapter).inflate(accessory ? R.layout.standard_list_item_with_disclosure : R.layout.standard_list_item, null, false));
		result.setIcon(icon);
		result.settext(text != null ? text : "");
		result.setDetailText(detailText != null ? detailText : "");
		return result;
	}

    static View getTextViewWithDisclosure__$mapped__(ArrayAdapter adapter, String text) {
        if (text == null) {
            throw new IllegalArgumentException("text");
        }

        // Delegates with the disclosure flag fixed to true, after the same null check the callee
        // also makes.
        return getTextView__$mapped____withDisclosure(adapter, text,true);
    }

    static View getTextView__$mapped____withDisclosure(ArrayAdapter adapter, String text, boolean accessory) {
        View result = null;

        if (text == null) {
            throw new IllegalArgumentException("text");
        }

        TextView textView;
        LayoutInflater inflater = getInflater(adapter);

        // Both branches look up the same id text, so the two layouts differ only in the disclosure
        // marker; a missing TextView leaves the row blank.
        if (accessory) {
            result = inflater.inflate(R.layout.message_list_item_with_disclosure,null, false);
            View found = result.findViewById(R.id.text);
            textView = (found instanceof TextView) ? (TextView) found : null;
        }
        else {
            result = inflater.inflate(R.layout.message_list_item,null, false);
            View found = result.findViewById(R.id.text);
            textView = (found instanceof TextView) ? (TextView) found : null;
        }

        if (textView != null) {
            textView.setText(text);
        }

        return result;
    }

    static View getView(ArrayAdapter adapter, long layout) {
        // The layout id is passed as a long and narrowed to int for the inflater.
        return getInflater(adapter).inflate((int) layout, null, false);
    }

    static LayoutInflater getInflater(ArrayAdapter adapter) {
        // Every helper here inflates through the inflater of the adapter's own context.
        return (LayoutInflater) adapter.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
}
