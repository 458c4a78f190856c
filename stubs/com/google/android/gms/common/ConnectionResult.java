package com.google.android.gms.common;

// Stands in for Google Play services' connection result; the stand-in services never fail, so only SUCCESS is used.

public class ConnectionResult {

	public static final int SUCCESS = 0;
}
