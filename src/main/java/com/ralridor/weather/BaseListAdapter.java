/*
 * Base for the list adapters: it routes each row request through that row's key, so subclasses
 * only have to map a key string to a view.
 */
package com.ralridor.weather;

import Swift.Array;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

public abstract class BaseListAdapter extends ArrayAdapter<String> {

	public BaseListAdapter(Context context, Array<String> data) {
		// Layout id 0 is passed because getView is overridden and builds every row itself.
		super(context, 0, data.getplatformList());

		if (context == null) throw new IllegalArgumentException("context");
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getView__position(position);
	}

	public View getView__name(String name) {
		if (name == null) throw new IllegalArgumentException("name");

		return __$Extension$ArrayAdapter.getEmptyStandardListItem__$mapped(this).getview();
	}

	public View getView__position(int position) {
		return getView__name(getItem(position));
	}

}
