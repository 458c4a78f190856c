/*
 * Shows a fixed layout inflated from text_editor. Each time it resumes while hosted by
 * MainActivity, it sets the action bar title to 'Description'.
 */
package com.ralridor.weather;

import MitaNex.Elements.RTL.BroadcastManager;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;

public class TextEditorFragment extends Fragment {
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflates with attachToRoot set to false because the fragment manager adds the returned
        // view to the container itself.
        final View view = inflater.inflate(R.layout.text_editor, container, false);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        final MainActivity main = getActivity() instanceof MainActivity ? (MainActivity) getActivity() : null;
        if (main != null) {
            final ActionBar actionBar = main.getSupportActionBar();
            if (actionBar != null)
                actionBar.setTitle("Description");
        }
    }

    @Override
    public void onStop() {
        BroadcastManager.unsubscribe(this);
        super.onStop();
    }
}
