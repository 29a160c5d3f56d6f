/*
 * Checks the two ways out of the splash screen. On a successful login the splash raises the
 * isfirsttime flag in its shared preferences and, after a delay, opens MainActivity, which shows
 * its default home texts. When the SDK login fails, the splash shows a Network Error dialog, and
 * its button finishes the splash without setting the flag. The login flag and the injected
 * loginError are static fields on MainApplication.vpnSdk, which the tests set before building the
 * activity.
 */
package com.vpn.fasttvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.ui.views.HomeViews;

import com.vpn.fasttvpn.activity.MainActivity;
import com.vpn.fasttvpn.activity.SplashScreen;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Starts the app as its launcher does: the splash logs in, then opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @Test
    public void splashLogsInAndOpensMainScreen() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertTrue(MainApplication.vpnSdk.loggedIn);
        // The flag is already written during setup, before the delayed hand-off runs.
        assertTrue(splash.getSharedPreferences("whatsapp_pref", Context.MODE_PRIVATE).getBoolean("isfirsttime", false));
        // Advancing the main looper by three seconds lets the splash's delayed start of the main
        // screen run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Builds the main screen from the intent the splash started, so it sees exactly what the
        // splash passed.
        HomeViews home = Robolectric.buildActivity(MainActivity.class, next).setup().get().binding.homeViews;
        // Printed so the texts can be read in the test output; the assertions below check the same
        // values.
        System.out.println("Main screen: button=" + home.button.getText() + ", country=" + home.countryText.getText()
                + ", traffic=" + home.trafficText.getText() + ", status=" + home.statusText.getText());
        assertEquals("CONNECT NOW", home.button.getText().toString());
        assertEquals("Best Server", home.countryText.getText().toString());
        assertEquals("UNLIMITED", home.trafficText.getText().toString());
        assertEquals("Not Connected", home.statusText.getText().toString());

        // A later start goes straight on without logging in.
        MainApplication.vpnSdk.loggedIn = false;
        // The flag set by the first start makes this start skip the login, which is why loggedIn
        // stays false.
        SplashScreen again = Robolectric.buildActivity(SplashScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(MainApplication.vpnSdk.loggedIn);
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedLoginShowsNetworkErrorAndBacksOut() {
        // A non-null loginError makes the SDK login fail with this text, which then appears as the
        // dialog's message.
        MainApplication.vpnSdk.loginError = "No network";
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Network Error", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("No network", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the effects of the click settle before the dialog and activity are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
        // After a failed login the flag stays unset, so the first start does not count as done.
        assertFalse(splash.getSharedPreferences("whatsapp_pref", Context.MODE_PRIVATE).getBoolean("isfirsttime", false));
    }
}
