/*
 * Gives every list screen a white background with no dividers once its view exists. Subclasses
 * call super.onViewCreated before their own setup.
 */
package com.ralridor.weather;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.ListFragment;

public class BaseListFragment extends ListFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) throw new IllegalArgumentException("view");

        super.onViewCreated(view, savedInstanceState);

        getListView().setBackgroundColor(Color.WHITE);
        getListView().setDivider(null);
        getListView().setDividerHeight((int)0);
    }

}
