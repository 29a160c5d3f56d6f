/*
 * Robolectric tests of MainActivity's home screen: the traffic and country status, connecting and
 * disconnecting through MainApplication.vpnSdk, login handling, error dialogs and toasts, and
 * interstitial loading. Tests set vpnSdk fields such as loggedIn, traffic or loginError, click the
 * home button or call the static MainActivity helpers, and then check the vpn state, its
 * SessionConfig, view text, toasts, notifications and dialogs. Unlike BillingTest's start, start
 * here doesn't idle the main looper. Tests that need work posted after a dialog click idle it
 * themselves.
 */
package com.vpn.fasttvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import AUZ.aUx.AUF.auX.cOP.AUK_2;
import AUZ.aUx.CoB.nuF.COX;
import AUZ.aUx.CoB.prn.a0;
import app.ui.InterstitialLoader;
import app.ui.views.HomeViews;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.anchorfree.sdk.SessionConfig;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.vpn.fasttvpn.activity.MainActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private MainActivity start(boolean loggedIn) {
        MainApplication.vpnSdk.loggedIn = loggedIn;
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String lastNotificationTitle() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Every notification check goes through here, so the channel is verified before the title
        // is returned.
        Notification notification = shadowOf(manager).getNotification(MainApplication.NOTIFICATION_ID);
        assertEquals("com.example.cloudvpn", notification.getChannelId());
        return notification.extras.getString(Notification.EXTRA_TITLE);
    }

    @Test
    public void statusShowsChosenCountryAndTrafficLimit() {
        // 5L << 20 is 5,242,880 bytes and 100L << 20 is 104,857,600, shown as "Used 5Mb of 100Mb",
        // so Mb here means 1,048,576 bytes.
        MainApplication.vpnSdk.traffic = new AUK_2("LIMITED", 5L << 20, 100L << 20);
        MainActivity activity = start(true);
        HomeViews home = activity.binding.homeViews;
        assertEquals("Used 5Mb of 100Mb", home.trafficText.getText().toString());
        // With no country chosen, the label reads "Best Server".
        assertEquals("Best Server", home.countryText.getText().toString());

        activity.selectedCountryName = "Germany";
        activity.selectedCountryCode = "de";
        // updateStatus is static and reads the selection fields, so it must run again after they
        // change; the flag tag ends with the code followed by .svg.
        MainActivity.updateStatus(activity);
        assertEquals("Germany", home.countryText.getText().toString());
        assertTrue(((String) home.flagImage.getTag()).endsWith("/de.svg"));
    }

    @Test
    public void connectStartsSessionNotifiesAndShowsInterstitial() {
        MainActivity activity = start(true);
        // One click while logged in starts a session, and the asserts below read the config the
        // vpn received.
        activity.binding.homeViews.button.performClick();

        SessionConfig config = MainApplication.vpnSdk.vpn.config;
        assertEquals(a0.CONNECTED, MainApplication.vpnSdk.vpn.state);
        assertEquals(Arrays.asList("hydra", "openvpn_tcp", "openvpn_udp"), config.transports);
        assertEquals("bypass", config.rules.get(0).name);
        assertEquals(Arrays.asList("*facebook.com", "*wtfismyip.com"), config.rules.get(0).domains);
        // No country was selected, and the config carries an empty country string.
        assertEquals("", config.country);
        assertEquals("DISCONNECT", activity.binding.homeViews.button.getText().toString());
        assertEquals("Connected", activity.binding.homeViews.statusText.getText().toString());
        assertEquals("VPN Connected", ShadowToast.getTextOfLatestToast());
        assertEquals("VPN Connected", lastNotificationTitle());
        // The interstitial shows on this connect, unlike BillingTest, where an owned subscription
        // skips it.
        assertTrue(((MainApplication) activity.getApplication()).interstitialAd.shown);
    }

    @Test
    public void refusedStartKeepsLabel() {
        MainActivity activity = start(true);
        // With the code "zz" the start is refused: the state must stay idle, an "Error Connecting"
        // toast appears, and the label stays "CONNECT NOW".
        activity.selectedCountryCode = "zz";
        activity.binding.homeViews.button.performClick();
        assertEquals(a0.IDLE, MainApplication.vpnSdk.vpn.state);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error Connecting"));
        assertEquals("CONNECT NOW", activity.binding.homeViews.button.getText().toString());
    }

    @Test
    public void connectWhileLoggedOutLogsIn() {
        MainActivity activity = start(false);
        // Logged out, the click first shows a wait toast and then logs in; the latest toast
        // reports that login is done, and no session is started.
        activity.binding.homeViews.button.performClick();
        assertTrue(ShadowToast.showedToast("Login is not done please, wait"));
        assertEquals("Login Done, Try Connecting VPN Now", ShadowToast.getTextOfLatestToast());
        assertTrue(MainApplication.vpnSdk.loggedIn);
        assertEquals(a0.IDLE, MainApplication.vpnSdk.vpn.state);
    }

    @Test
    public void failedLoginShowsNetworkErrorAndBacksOut() {
        MainActivity activity = start(false);
        // loginError is set after start, so only the explicit login call below fails, and its text
        // must become the dialog message.
        MainApplication.vpnSdk.loginError = "Timed out";
        MainActivity.login(activity);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Timed out", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("Network Error", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work posted by the button, after which the activity must be finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void disconnectStopsAndNotifies() {
        MainActivity activity = start(true);
        activity.binding.homeViews.button.performClick();
        // The first click connects and the second disconnects, which leaves the state idle with
        // the disconnect toast and notification.
        activity.binding.homeViews.button.performClick();
        assertEquals(a0.IDLE, MainApplication.vpnSdk.vpn.state);
        assertEquals("CONNECT NOW", activity.binding.homeViews.button.getText().toString());
        assertEquals("Not Connected", activity.binding.homeViews.statusText.getText().toString());
        assertEquals("VPN Disconnected", ShadowToast.getTextOfLatestToast());
        assertEquals("VPN Disconnected", lastNotificationTitle());
    }

    @Test
    public void errorsReachTheUser() {
        MainActivity activity = start(true);
        // The dialog from handleVpnError closes on its button without finishing the activity,
        // unlike the failed-login dialog.
        activity.handleVpnError(new COX("Tunnel failed"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Tunnel failed", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // handleError reports through a toast instead of a dialog.
        activity.handleError(new COX("Quota unknown"));
        assertEquals("Quota unknown", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void interstitialLoadsAndFailedLoadClearsIt() {
        MainApplication application = (MainApplication) RuntimeEnvironment.getApplication();
        assertNotNull(application.interstitialAd);
        // Loading with an empty unit id must end in InterstitialLoader clearing
        // application.interstitialAd, as the assert below requires.
        InterstitialAd.load(application, "", new InterstitialLoader(application));
        assertNull(application.interstitialAd);
    }
}
