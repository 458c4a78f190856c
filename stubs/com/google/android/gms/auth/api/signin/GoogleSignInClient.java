package com.google.android.gms.auth.api.signin;

// Stands in for Google Play services' sign-in client: gives the Intent that starts sign-in (see GoogleSignIn).

import android.content.Intent;

public class GoogleSignInClient {

	GoogleSignInClient() {
	}

	public Intent getSignInIntent() {
		return new Intent(GoogleSignIn.ACTION_SIGN_IN);
	}
}
