package com.google.android.gms.auth.api.signin;

// Stands in for Google Play services' sign-in entry point. The sign-in screen is whatever answers the Intent of
// GoogleSignInClient.getSignInIntent() (action ACTION_SIGN_IN); its result Intent carries the account as string
// extras: EXTRA_ID ("id"), EXTRA_GIVEN_NAME ("givenName"), EXTRA_FAMILY_NAME ("familyName"), EXTRA_EMAIL ("email").
// A result without an id carries no account, and sign-in has failed.

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {

	public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.SIGN_IN";
	public static final String EXTRA_ID = "id";
	public static final String EXTRA_GIVEN_NAME = "givenName";
	public static final String EXTRA_FAMILY_NAME = "familyName";
	public static final String EXTRA_EMAIL = "email";

	public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
		return new GoogleSignInClient();
	}

	// data is null when the sign-in screen was left without a result.
	public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
		if (data == null || data.getStringExtra(EXTRA_ID) == null) {
			return new Task<>(null, new ApiException("sign-in result carries no account"));
		}
		return new Task<>(new GoogleSignInAccount(data.getStringExtra(EXTRA_ID), data.getStringExtra(EXTRA_GIVEN_NAME),
				data.getStringExtra(EXTRA_FAMILY_NAME), data.getStringExtra(EXTRA_EMAIL)), null);
	}
}
