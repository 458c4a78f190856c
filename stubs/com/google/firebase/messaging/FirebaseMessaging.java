package com.google.firebase.messaging;

// Stands in for Firebase's push registration: the token is a random UUID made once per install and kept in the
// app's own SharedPreferences file "firebase_messaging".

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

public class FirebaseMessaging {

	private static final FirebaseMessaging instance = new FirebaseMessaging();

	public static FirebaseMessaging getInstance() {
		return instance;
	}

	// Like the real one this needs no context: the app's own is the running application.
	public synchronized Task<String> getToken() {
		SharedPreferences preferences = ActivityThread.currentApplication().getSharedPreferences("firebase_messaging", Context.MODE_PRIVATE);
		String token = preferences.getString("token", null);
		if (token == null) {
			token = UUID.randomUUID().toString();
			preferences.edit().putString("token", token).commit();
		}
		return new Task<>(token, null);
	}
}
