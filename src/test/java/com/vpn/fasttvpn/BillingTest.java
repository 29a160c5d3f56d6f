/*
 * Checks how MainActivity's billing set-up reacts when nothing is owned, when a subscription is
 * owned, when the client is not ready and when a query can't be scheduled. Each test starts the
 * activity logged in through start, which drains the main looper so that callbacks posted during
 * setup have run before the asserts. Results are read from static state in VpnState and aUM_2 and
 * from the "inappads" preference. A test that adds purchases therefore clears them in finally.
 */
package com.vpn.fasttvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import AUZ.AUZ.aux.aux.CoY;
import AUZ.AUZ.aux.aux.aUM_2;
import AUZ.AUZ.aux.aux.coV;
import AUZ.AUZ.aux.aux.nUR;
import app.ui.listeners.BillingCallback;
import app.vpn.cloud.VpnState;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.vpn.fasttvpn.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {

    private static MainActivity start() {
        MainApplication.vpnSdk.loggedIn = true;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work queued on the main thread during setup, so the billing results are in place
        // when the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String inAppAds(MainActivity activity) {
        return activity.getSharedPreferences("whatsapp_pref", Context.MODE_PRIVATE).getString("inappads", null);
    }

    @Test
    public void setUpQueriesSubscriptionDetailsAndFindsNoneOwned() {
        MainActivity activity = start();
        List<String> skus = new ArrayList<>();
        // Each entry is cast to coV to read its sku; the order has to match the four expected ids.
        for (Object details : VpnState.connections) {
            skus.add(((coV) details).sku);
        }
        assertEquals(List.of("premium_1month", "premium_3month", "premium_6months", "premium_12months"), skus);
        assertFalse(VpnState.connected);
        assertEquals("nnn", inAppAds(activity));
    }

    @Test
    public void ownedSubscriptionIsPaidAndSkipsTheInterstitial() {
        // Added before start, so the set-up query already finds this purchase owned.
        aUM_2.purchases.add(new CoY("premium_3month"));
        try {
            MainActivity activity = start();
            assertTrue(VpnState.connected);
            assertEquals("premium_3month", inAppAds(activity));
            // Connecting as a paying user must not show the interstitial, which MainScreenTest
            // expects to see for a user with nothing owned.
            activity.binding.homeViews.button.performClick();
            assertEquals("DISCONNECT", activity.binding.homeViews.button.getText().toString());
            assertFalse(((MainApplication) activity.getApplication()).interstitialAd.shown);
        } finally {
            // Clears the static list even when an assert fails, so later tests start with nothing
            // owned.
            aUM_2.purchases.clear();
        }
    }

    @Test
    public void clientNotReadyToastsAndStillAsksForPurchases() {
        MainActivity activity = start();
        // Clearing the preferences means the "nnn" asserted below has to be written by the
        // callback, not left over from start.
        activity.getSharedPreferences("whatsapp_pref", Context.MODE_PRIVATE).edit().clear().commit();
        activity.billingClient = new aUM_2(activity);
        // The callback gets nUR.cOP; the toast and the preference value are both expected to
        // follow.
        new BillingCallback(activity).aux(nUR.cOP);
        assertEquals("Billing Client not ready", ShadowToast.getTextOfLatestToast());
        assertEquals("nnn", inAppAds(activity));
    }

    @Test
    public void unscheduledQueryReportsWithNoList() {
        MainActivity activity = start();
        HandlerThread thread = new HandlerThread("billing");
        thread.start();
        aUM_2 client = (aUM_2) activity.billingClient;
        client.handler = new Handler(thread.getLooper());
        // The looper quits before the callback, so work posted to this handler never runs.
        // VpnState.connections must end up null, even though the query during start fills it.
        thread.quit();
        new BillingCallback(activity).aux(nUR.OK);
        assertNull(VpnState.connections);
    }
}
