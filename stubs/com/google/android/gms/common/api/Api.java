package com.google.android.gms.common.api;

// Stands in for Google Play services' API token, added to a GoogleApiClient (see LocationServices.API).

public final class Api {
}
