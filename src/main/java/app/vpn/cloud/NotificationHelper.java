/*
 * Registers the app's notification channel on Android O and later, and builds notifications for
 * that channel through a NotificationManager that is fetched lazily.
 */
package app.vpn.cloud;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

public class NotificationHelper extends ContextWrapper {

    public NotificationManager manager;

    public NotificationHelper(Context base) {
        super(base);
        // Channels exist only from API 26; on older versions nothing is registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // This id must match the one in buildNotification; otherwise notifications built
                // there name a channel that was never created.
                NotificationChannel channel = new NotificationChannel("com.example.cloudvpn",
                        "cloudvpn1", NotificationManager.IMPORTANCE_DEFAULT);
                channel.enableLights(false);
                channel.enableVibration(true);
                channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
                getManager().createNotificationChannel(channel);
            } catch (Exception e) {
            }

        }
    }

    /**
     * Uses the channel-taking Notification.Builder constructor, which exists only from API 26, so
     * callers must check the version first; auto-cancel removes the notification when it is
     * tapped.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public Notification.Builder buildNotification(String title, String body, PendingIntent intent, int iconId) {

        return new Notification.Builder(getApplicationContext(), "com.example.cloudvpn")
                .setContentIntent(intent)
                .setContentTitle(title)
                .setContentText(body)
                .setSmallIcon(iconId)
                .setAutoCancel(true);
    }

    /**
     * Fetched on first use and cached; the constructor already calls this on O and later, so the
     * field is normally set by the time outside callers use it.
     */
    public NotificationManager getManager() {
        if (manager == null) {
            manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return manager;
    }
}
