/*
 * Creates the process-wide VPN SDK handle in onCreate and starts loading one interstitial ad,
 * whose load result is handed to InterstitialLoader. VpnNotifier reads the interstitialAd field
 * through the activity's Application, so no ad shows while that field is still null. The SDK
 * handle and the notifier are static and shared by every activity.
 */
package com.vpn.fasttvpn;

import AUZ.aUx.cOP.o4;
import app.ui.InterstitialLoader;
import app.vpn.cloud.NotificationHelper;
import app.vpn.cloud.VpnState;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.vpn.fasttvpn.activity.MainActivity;

public class MainApplication extends Application {
    public static final String INTERSTITIAL_AD_UNIT = "ca-app-pub-3940256099942544/1033173712";
    /**
     * Every notification uses this one id, so each post replaces the previous one instead of
     * adding another.
     */
    public static final int NOTIFICATION_ID = 1;

    /**
     * Null until onCreate runs; the platform creates the Application before any activity, so
     * activities can use it directly.
     */
    public static o4 vpnSdk;
    public static final VpnNotifier connectionNotifier = new VpnNotifier();

    public InterstitialAd interstitialAd;

    @Override
    public void onCreate() {
        super.onCreate();
        vpnSdk = o4.init(this);
        InterstitialAd.load(this, INTERSTITIAL_AD_UNIT, new InterstitialLoader(this));
    }

    /** Posts the VPN's state as a notification and refreshes the main screen; on connect an unpaid user sees the loaded interstitial. */
    public static class VpnNotifier {
        public void onConnected(MainActivity activity) {
            post(activity, "VPN Connected");
            MainActivity.updateUi(activity);
            InterstitialAd ad = ((MainApplication) activity.getApplication()).interstitialAd;
            // The ad shows only while VpnState.connected is false. MainActivity.handlePurchase
            // sets that flag to true, so after a purchase in this process no interstitial appears
            // on connect.
            if (ad != null && !VpnState.connected) {
                ad.show(activity);
            }
        }

        public void onDisconnected(MainActivity activity) {
            post(activity, "VPN Disconnected");
            MainActivity.updateUi(activity);
        }

        private void post(MainActivity activity, String title) {
            NotificationHelper helper = new NotificationHelper(activity);
            // Request code 0 with FLAG_IMMUTABLE; tapping the notification brings up MainActivity.
            PendingIntent intent = PendingIntent.getActivity(activity, 0,
                    new Intent(activity, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
            helper.getManager().notify(NOTIFICATION_ID, helper.buildNotification(title,
                    activity.getString(R.string.app_name), intent, R.drawable.earth).build());
        }
    }
}
