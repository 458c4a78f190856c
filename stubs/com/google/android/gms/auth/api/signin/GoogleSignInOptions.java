package com.google.android.gms.auth.api.signin;

// Stands in for Google Play services' sign-in options; the stand-in sign-in returns whatever the result carries, so
// nothing here changes it.

public class GoogleSignInOptions {

	public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();

	public static class Builder {

		public Builder(GoogleSignInOptions options) {
		}

		public Builder requestEmail() {
			return this;
		}

		public GoogleSignInOptions build() {
			return new GoogleSignInOptions();
		}
	}

	private GoogleSignInOptions() {
	}
}
