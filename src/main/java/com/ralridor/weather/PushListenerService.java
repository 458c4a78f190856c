/*
 * Handles incoming GCM push messages by pulling a text message out of the payload and routing it
 * by app state. When the app's own process is in the foreground, the raw payload goes out as a
 * local broadcast for in-app receivers. Otherwise a system notification shows the text, and
 * tapping it opens MainActivity.
 */
package com.ralridor.weather;

import MitaNex.Elements.RTL.__Global;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.gcm.GcmListenerService;

import java.util.List;

public class PushListenerService extends GcmListenerService {
    public static final String ACTION_SNS_NOTIFICATION = "sns-notification";
    public static final String INTENT_SNS_NOTIFICATION_FROM = "from";
    public static final String INTENT_SNS_NOTIFICATION_DATA = "data";

    /**
     * A "default" entry wins over "message". If neither key is present, the result is an empty
     * string rather than null.
     */
    static public String getMessage(Bundle data) {
        if (data.containsKey("default")) {
            return data.getString("default");
        } else {
            return data.getString("message", "");
        }
    }

    /**
     * Matches on the process name equal to the package name, so only the app's main process
     * counts. Returns false when the system gives no process list.
     */
    static boolean isForeground(Context context) {
        final ActivityManager activityManager = (ActivityManager)context.getSystemService(ACTIVITY_SERVICE);
        final String packageName = context.getPackageName();

        final List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        // The app is in the foreground if its own process has foreground importance
        for (final ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if ((ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND == appProcess.importance) &&
                    MitaNex.Elements.RTL.String.Equals__$mapped__(packageName, appProcess.processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sent through LocalBroadcastManager, so only receivers in this app see it. They must register
     * for ACTION_SNS_NOTIFICATION and read extras with the two key constants.
     */
    void broadcast(String from, Bundle data) {
        final Intent intent = new Intent(ACTION_SNS_NOTIFICATION);
        intent.putExtra(INTENT_SNS_NOTIFICATION_FROM, from);
        intent.putExtra(INTENT_SNS_NOTIFICATION_DATA, data);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    void displayNotification(String message) {

        // SINGLE_TOP with CLEAR_TOP reuses a running MainActivity and drops activities above it,
        // instead of stacking a new copy.
        final Intent intent = new Intent(this, MainActivity.class);
        //Create the pending intent to launch the activity
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        final PendingIntent pi = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        final NotificationCompat.Builder nb = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.notification_titlebar)
                .setContentTitle(getString(R.string.push_alert_title))
                .setContentText(message)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setAutoCancel(true)
                .setContentIntent(pi);

        nb.setWhen(System.currentTimeMillis());

        final NotificationManager nm =
                (NotificationManager)getSystemService(NOTIFICATION_SERVICE);

        // The fixed id 0 means each new push replaces the previous notification rather than adding
        // another.
        nm.notify(0, nb.build());
    }

    @Override
    public void onMessageReceived(String from, Bundle data) {
        final String message = getMessage(data);
        __Global.getLogger().Log("Push message from: {0}: '{1}'", from, message);
        // The foreground path forwards the whole bundle. The background path shows only the
        // extracted text.
        if (isForeground(this)) {
            __Global.getLogger().Log("app is in foreground, using broadcast");
            broadcast(from, data);
        } else {
            __Global.getLogger().Log("app is in background, using notification");
            displayNotification(message);
        }
    }

}
