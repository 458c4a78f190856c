/*
 * Handles Firebase Cloud Messaging callbacks for the app. Each incoming message is logged and
 * shown as a local high-priority notification on the "alerts" channel. Each new token is sent to
 * the push server together with a short device description, and the result is only logged.
 */
package com.ralridor.weather;

import MitaNex.Elements.RTL.__Global;
import MitaNex.Quantum.Client.PushService;

import MilaRo.Weather.Data.ErrorReporter;

import android.app.Notification;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class WeatherMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage msg) {
        if (msg == null) {
            throw new IllegalArgumentException("msg");
        }

        __Global.Log(String.format("onMessageReceived %s", msg));

        // These defaults apply when the message has no notification payload or leaves its title or
        // body out, as a data-only message does.
        String title = "Update";
        String body = "";
        if (msg.getNotification() != null) {
            if (msg.getNotification().getTitle() != null) {
                title = msg.getNotification().getTitle();
            }
            if (msg.getNotification().getBody() != null) {
                body = msg.getNotification().getBody();
            }
        }
        __Global.Log(String.format("title %s", title));
        __Global.Log(String.format("body %s", body));

        // Auto-cancel removes the notification when it is tapped; DEFAULT_ALL asks for the default
        // sound, vibration and lights.
        Notification notification = new NotificationCompat.Builder(this, "alerts")
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(Notification.DEFAULT_ALL)
                .build();
        NotificationManagerCompat manager = NotificationManagerCompat.from(this);
        // The mask keeps the low 31 bits of the clock, so the id is a non-negative int; a new id
        // per message leaves earlier notifications in place, but two messages in the same
        // millisecond share an id and the second replaces the first.
        manager.notify((int)(System.currentTimeMillis() & 0x7FFFFFFFL), notification);
    }

    @Override
    public void onNewToken(String token) {
        if (token == null) {
            throw new IllegalArgumentException("token");
        }

        __Global.Log("onNewToken");

        // Describes the device as model, OS release, SDK level in parentheses and full app
        // version, for example "<model> Android 13 (33) <version>".
        String tokenData = String.format("%s Android %s (%d) %s", Build.MODEL, Build.VERSION.RELEASE, Build.VERSION.SDK_INT, ErrorReporter.getfullAppVersion());

        // The catch handles only exceptions thrown while making the call; the outcome reported
        // later through the callback is only logged.
        try {
            PushService.RegisterDevice(token, tokenData, (success) -> {
                if (success == null) {
                    throw new IllegalArgumentException("aSuccess");
                }
                // The Boolean result is turned into a primitive so the log line can choose between
                // the success and failure messages.
                boolean aSuccess = success != null ? success : false;
                __Global.Log(aSuccess ? "Successfully registered token with server" : "Failed to register token with server");
            });
        } catch (Throwable e) {
            __Global.Log(String.format("p talking to QuantumServer: %s", e));
        }
    }
}
