package com.google.android.gms.tasks;

// Stands in for Google Play services' task success callback.

public interface OnSuccessListener<TResult> {
	void onSuccess(TResult result);
}
