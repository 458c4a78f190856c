package com.google.firebase.messaging;

// Stands in for Firebase's push receiver: a Service whose subclass gets each message through onMessageReceived and
// each new token through onNewToken; nothing binds to it.

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

	public void onMessageReceived(RemoteMessage message) {
	}

	public void onNewToken(String token) {
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
