package com.google.firebase.messaging;

// Stands in for Firebase's push message: a plain value with its data and, when it has a title or body, its
// notification part.

import java.util.Map;

public class RemoteMessage {

	public static class Notification {
		private final String title;
		private final String body;

		Notification(String title, String body) {
			this.title = title;
			this.body = body;
		}

		public String getTitle() {
			return title;
		}

		public String getBody() {
			return body;
		}
	}

	private final Map<String, String> data;
	private final Notification notification;

	public RemoteMessage(Map<String, String> data, String title, String body) {
		this.data = data;
		notification = (title == null && body == null) ? null : new Notification(title, body);
	}

	public Map<String, String> getData() {
		return data;
	}

	public Notification getNotification() {
		return notification;
	}
}
