package com.ralridor.weather;

import androidx.preference.PreferenceFragmentCompat;

/**
 * The settings screen: the preferences of R.xml.preferences.
 */
public class PreferencesFragment extends PreferenceFragmentCompat {
	@Override
	public void onCreatePreferences(android.os.Bundle savedInstanceState, String rootKey) {
		setPreferencesFromResource(R.xml.preferences, rootKey);
	}
}
