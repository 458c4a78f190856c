package com.google.android.gms.auth.api.signin;

// Stands in for Google Play services' signed-in account: a plain value read from the sign-in result (see GoogleSignIn).

public class GoogleSignInAccount {

	private final String id;
	private final String givenName;
	private final String familyName;
	private final String email;

	GoogleSignInAccount(String id, String givenName, String familyName, String email) {
		this.id = id;
		this.givenName = givenName;
		this.familyName = familyName;
		this.email = email;
	}

	public String getId() {
		return id;
	}

	public String getGivenName() {
		return givenName;
	}

	public String getFamilyName() {
		return familyName;
	}

	public String getEmail() {
		return email;
	}
}
