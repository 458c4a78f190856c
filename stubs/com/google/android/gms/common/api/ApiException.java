package com.google.android.gms.common.api;

// Stands in for Google Play services' failed-call exception.

public class ApiException extends Exception {

	public ApiException(String message) {
		super(message);
	}
}
