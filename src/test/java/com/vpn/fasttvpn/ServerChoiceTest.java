/*
 * Drives the main screen's server card under Robolectric to check how a country choice is shown,
 * kept across new activity instances and applied to a live connection. start raises the SDK login
 * flag and builds a fresh MainActivity. choose and returnCode both click the card and feed a
 * result back through the shadow activity: choose runs the real chooser and taps one of its rows,
 * while returnCode builds the reply itself. Login and connection state sit in static fields on
 * MainApplication.vpnSdk, so within a test whatever one step sets carries into the next.
 */
package com.vpn.fasttvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import AUZ.aUx.CoB.prn.a0;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vpn.fasttvpn.activity.ChooseServerActivity;
import com.vpn.fasttvpn.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ServerChoiceTest {

    private static MainActivity start() {
        // The card opens the chooser only while the SDK reports a login (see
        // cardLogsInFirstAndWaitsUntilReady), so the flag is raised before the activity is built.
        MainApplication.vpnSdk.loggedIn = true;
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps the server card, then the chooser's row at position, and hands the result back. */
    private static void choose(MainActivity activity, int position) {
        activity.binding.homeViews.serverCard.performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        ChooseServerActivity chooser = Robolectric.buildActivity(ChooseServerActivity.class, request.intent).setup().get();
        // Runs the work that setup posted to the main looper, so the list's rows exist before
        // their view holders are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = chooser.views.serverList;
        // Row 0 is the Best Server entry, so country rows start at position 1; position 1 is
        // Germany in chosenServerShowsAndIsKept.
        assertEquals("Best Server", ((TextView) list.findViewHolderForAdapterPosition(0).itemView).getText().toString());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Hands the chooser's own result code and intent to the main activity, as the system does
        // when the chooser finishes.
        shadowOf(activity).receiveResult(request.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    private static void returnCode(MainActivity activity, int resultCode, String code) {
        activity.binding.homeViews.serverCard.performClick();
        Intent request = shadowOf(activity).getNextStartedActivity();
        // A null code sends no intent at all, as a cancelled chooser does. Otherwise the code goes
        // under the My_Country_data extra; the tests pass upper-case codes such as JP and expect
        // jp in the config.
        shadowOf(activity).receiveResult(request, resultCode, code == null ? null : new Intent().putExtra("My_Country_data", code));
    }

    @Test
    public void chosenServerShowsAndIsKept() {
        MainActivity activity = start();
        choose(activity, 1);
        assertEquals("Germany", activity.binding.homeViews.countryText.getText().toString());
        // The flag is checked through its tag, which holds a path ending in the lower-case code's
        // svg name.
        assertTrue(((String) activity.binding.homeViews.flagImage.getTag()).endsWith("/de.svg"));
        assertEquals("de", activity.selectedCountryCode);
        assertEquals("Germany", activity.selectedCountryName);

        // A cancelled result must leave the earlier choice as it was.
        returnCode(activity, Activity.RESULT_CANCELED, null);
        assertEquals("de", activity.selectedCountryCode);

        // A second activity built from scratch still shows Germany, so the choice outlives the
        // first instance.
        MainActivity restarted = start();
        assertEquals("Germany", restarted.binding.homeViews.countryText.getText().toString());
        assertEquals("de", restarted.selectedCountryCode);

        choose(restarted, 0);
        assertEquals("Best Server", restarted.binding.homeViews.countryText.getText().toString());
        // Choosing Best Server stores an empty code, not null.
        assertEquals("", restarted.selectedCountryCode);
    }

    @Test
    public void cardLogsInFirstAndWaitsUntilReady() {
        MainActivity activity = start();
        // While ready is false, the click starts nothing.
        activity.ready = false;
        activity.binding.homeViews.serverCard.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.ready = true;
        MainApplication.vpnSdk.loggedIn = false;
        activity.binding.homeViews.serverCard.performClick();
        // With the login flag cleared, the click shows the toast and logs in, raising the flag
        // again, but this click still opens no chooser.
        assertTrue(ShadowToast.showedToast("Login please"));
        assertTrue(MainApplication.vpnSdk.loggedIn);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void choosingWhileConnectedReconnectsOnTheNewCountry() {
        MainActivity activity = start();
        returnCode(activity, Activity.RESULT_OK, "FR");
        // A choice made while not connected is only recorded; no connection config is created.
        assertNull(MainApplication.vpnSdk.vpn.config);

        // The main button connects first, so the next choice arrives while connected and restarts
        // the connection on the new country.
        activity.binding.homeViews.button.performClick();
        returnCode(activity, Activity.RESULT_OK, "JP");
        assertTrue(ShadowToast.showedToast("Reconnecting to VPN with "));
        assertEquals(a0.CONNECTED, MainApplication.vpnSdk.vpn.state);
        assertEquals("jp", MainApplication.vpnSdk.vpn.config.country);
        assertEquals("Connected", activity.binding.homeViews.statusText.getText().toString());
    }

    @Test
    public void failedRestartClearsCodeAndShowsError() {
        MainActivity activity = start();
        activity.binding.homeViews.button.performClick();
        returnCode(activity, Activity.RESULT_OK, "ZZ");
        // ZZ is not served, so the restart fails: the stored code is cleared, the status reads Not
        // Connected and the dialog shows the error with the code lower-cased to zz.
        assertEquals(a0.IDLE, MainApplication.vpnSdk.vpn.state);
        assertEquals("", activity.selectedCountryCode);
        assertEquals("Not Connected", activity.binding.homeViews.statusText.getText().toString());
        assertEquals("Country zz is not served",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }
}
