package com.google.android.gms.gcm;

// Stands in for Google Play services' GCM push receiver: a Service whose subclass gets each message through
// onMessageReceived; nothing binds to it.

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class GcmListenerService extends Service {

	public void onMessageReceived(String from, Bundle data) {
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
