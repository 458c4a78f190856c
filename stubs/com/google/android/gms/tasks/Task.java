package com.google.android.gms.tasks;

// Stands in for Google Play services' asynchronous result: the stand-ins make it already finished, either with a
// result or with the exception it failed with.

import android.os.Handler;
import android.os.Looper;

public class Task<TResult> {

	private final TResult result;
	private final Exception exception;

	public Task(TResult result, Exception exception) {
		this.result = result;
		this.exception = exception;
	}

	// On success the listener is called later on the main thread, never within this call; on failure never.
	public Task<TResult> addOnSuccessListener(final OnSuccessListener<? super TResult> listener) {
		if (exception == null) {
			new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
		}
		return this;
	}

	// A failure of the given type is thrown as it is; any other failure wrapped.
	public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
		if (exceptionType.isInstance(exception)) {
			throw exceptionType.cast(exception);
		}
		if (exception != null) {
			throw new RuntimeException(exception);
		}
		return result;
	}
}
