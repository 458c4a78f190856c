package com.google.android.gms.maps;

// Stands in for Google Play services' map UI settings: keeps what the code sets.

public class UiSettings {

	private boolean myLocationButtonEnabled = true;

	public void setMyLocationButtonEnabled(boolean enabled) {
		myLocationButtonEnabled = enabled;
	}

	public boolean isMyLocationButtonEnabled() {
		return myLocationButtonEnabled;
	}
}
