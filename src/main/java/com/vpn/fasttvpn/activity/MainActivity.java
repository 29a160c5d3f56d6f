/*
 * Main VPN screen. onCreate wires the views, restores the last chosen server from preferences, and
 * hooks the connect button and the server card to SDK calls whose callbacks come back into this
 * class. It then starts the billing client and requests the first status. The activity also serves
 * as its own activity-result registry: coU hands out request codes, and onActivityResult routes
 * each result back through the stored callback. chooseServerRequest is built with this activity
 * and a pass-through contract. The static helpers are entry points for the listener classes, and
 * SessionListener turns the SDK's state into the button and status texts.
 */
package com.vpn.fasttvpn.activity;

import AUZ.AUZ.aux.aux.AuN_2;
import AUZ.AUZ.aux.aux.CoY;
import AUZ.AUZ.aux.aux.aUM_2;
import AUZ.AUZ.aux.aux.coU_2;
import AUZ.aUx.CoB.COX.aux;
import AUZ.aUx.CoB.nuF.COX;
import AUZ.aUx.CoB.prn.a0;
import AUZ.aUx.cOP.o4;
import AUZ.aUx.cOP.t1;
import app.ui.listeners.BillingCallback;
import app.ui.listeners.ConnectCallback;
import app.ui.listeners.CountrySelectCallback;
import app.ui.listeners.DisconnectCallback;
import app.ui.listeners.DismissListener;
import app.ui.listeners.LoginCallback;
import app.ui.listeners.ServerStatusCallback;
import app.ui.listeners.TrafficCallback;
import app.ui.views.HomeViews;
import app.ui.views.NavViews;
import app.vpn.cloud.AsyncRequest;
import app.vpn.cloud.CloudPrefs;
import app.vpn.cloud.StringMapRequest;
import app.vpn.cloud.VpnState;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.vpn.fasttvpn.MainApplication;
import com.vpn.fasttvpn.R;

import java.util.HashMap;
import java.util.List;
import java.util.function.BiConsumer;

public class MainActivity extends AppCompatActivity implements aUx.aux.AUK.AuN_2 {
    public static final String SERVER_KEY = "selected_server";

    public NavViews binding;
    public AuN_2 billingClient;
    /**
     * Empty until a saved server is restored or a new one is chosen; the empty code is also what
     * ChooseServerActivity returns for its best-server row.
     */
    public String selectedCountryCode = "";
    public String selectedCountryName;
    public boolean ready;
    public AsyncRequest<Intent, aUx.aux.AUK.aux> chooseServerRequest;
    /**
     * Keyed by request code; coU adds entries and this class never removes them.
     */
    private final SparseArray<BiConsumer<Integer, Intent>> resultCallbacks = new SparseArray<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        binding = new NavViews(findViewById(R.id.nav_drawer), findViewById(R.id.nav_drawer), new HomeViews(
                findViewById(R.id.home_root), findViewById(R.id.lottie_view), findViewById(R.id.card_one),
                findViewById(R.id.server_card), findViewById(R.id.image_one), findViewById(R.id.flag_image),
                findViewById(R.id.image_three), findViewById(R.id.layout_one), findViewById(R.id.layout_two),
                findViewById(R.id.layout_three), findViewById(R.id.text_one), findViewById(R.id.text_two),
                findViewById(R.id.connect_button), findViewById(R.id.layout_four), findViewById(R.id.text_three),
                findViewById(R.id.country_text), findViewById(R.id.traffic_text), findViewById(R.id.status_text)),
                findViewById(R.id.nav_view));
        // The launcher's input is already the full Intent, so createIntent passes it through. The
        // result is wrapped with its result code and data unchanged.
        chooseServerRequest = new AsyncRequest<>(this, new aUx.aux.AUK.coU.aux<Intent, aUx.aux.AUK.aux>() {
            @Override
            public Intent createIntent(Context context, Intent input) {
                return input;
            }

            @Override
            public aUx.aux.AUK.aux parseResult(int resultCode, Intent data) {
                return new aUx.aux.AUK.aux(resultCode, data);
            }
        }, null);

        CloudPrefs prefs = new CloudPrefs(this);
        // Reads the JSON map that onCountryChanged writes. With nothing saved the stored string is
        // null, Gson then returns null, and the fields keep their defaults.
        HashMap<String, String> server = new Gson().fromJson(prefs.cloudPrefs.getString(SERVER_KEY, null),
                new StringMapRequest(prefs).getType());
        if (server != null) {
            selectedCountryName = server.get("name");
            selectedCountryCode = server.get("code");
        }

        // Each tap first asks the SDK for the current state, so the action follows the live state
        // rather than the button text.
        binding.homeViews.button.setOnClickListener(v -> o4.aux(new aux<a0>() {
            @Override
            public void Aux(a0 state) {
                if (state == a0.CONNECTED) {
                    ((t1) MainApplication.vpnSdk.aUM()).cOC("m_ui", new DisconnectCallback(MainActivity.this));
                } else {
                    // Every state other than CONNECTED goes to isLoggedIn with a ConnectCallback.
                    MainApplication.vpnSdk.isLoggedIn(new ConnectCallback(MainActivity.this));
                }
            }

            @Override
            public void aux(COX cox) {
                handleVpnError(cox);
            }
        }));
        binding.homeViews.serverCard.setOnClickListener(
                v -> MainApplication.vpnSdk.isLoggedIn(new CountrySelectCallback(this)));

        billingClient = new aUM_2(this);
        billingClient.startConnection(new BillingCallback(this));
        updateStatus(this);
        // Set only after the listeners, the billing connection and the status request have been
        // issued.
        ready = true;
    }

    @Override
    public <I, O> aUx.aux.AUK.aUM_2<I> coU(aUx.aux.AUK.coU.aux<I, O> contract, aUx.aux.AUK.AUZ_2<O> callback) {
        // Codes follow the registry's size. Since nothing is removed, the first registration gets
        // 1, the second gets 2, and each code stays distinct.
        int requestCode = resultCallbacks.size() + 1;
        resultCallbacks.put(requestCode, (resultCode, data) -> callback.aux(contract.parseResult(resultCode, data)));
        // The returned launcher starts the activity later, with the code fixed at registration;
        // null options mean no options bundle.
        return (input, options) -> startActivityForResult(contract.createIntent(this, input), requestCode,
                options == null ? null : options.toBundle());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A code this registry never issued finds no callback and is ignored.
        BiConsumer<Integer, Intent> callback = resultCallbacks.get(requestCode);
        if (callback != null) {
            callback.accept(resultCode, data);
        }
    }

    /** Shows a VPN error in a dialog. */
    public void handleVpnError(COX e) {
        new AlertDialog.Builder(this)
                .setTitle("VPN Error")
                .setMessage(e.getMessage())
                .setPositiveButton(getString(R.string.ok), new DismissListener(this))
                .create()
                .show();
    }

    /**
     * Unlike handleVpnError, this shows only a short toast, with no dialog to dismiss.
     */
    public void handleError(COX e) {
        showToast(e.getMessage());
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public static void login(MainActivity activity) {
        // The dialog is not cancelable, so the user cannot dismiss it; it is handed to
        // LoginCallback together with the activity.
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Logging in...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        MainApplication.vpnSdk.login(new LoginCallback(activity, progressDialog));
    }

    /** Refreshes the button, the status text and the country label from the VPN's state. */
    public static void updateUi(MainActivity activity) {
        // The state arrives asynchronously in SessionListener, which updates the views and then
        // asks for the server status.
        o4.aux(new SessionListener(activity));
    }

    /** Refreshes the UI and asks for the remaining traffic. */
    public static void updateStatus(MainActivity activity) {
        updateUi(activity);
        // Traffic is requested without waiting for updateUi's state query, so the two callbacks
        // can arrive in either order.
        MainApplication.vpnSdk.remainingTraffic(new TrafficCallback(activity));
    }

    /** Keeps the chosen server for the next start. */
    public static void onCountryChanged(MainActivity activity) {
        CloudPrefs prefs = new CloudPrefs(activity);
        // Without an editor nothing is saved, and the next onCreate restores the earlier choice or
        // none.
        if (prefs.editor != null) {
            HashMap<String, String> server = new HashMap<>();
            server.put("name", activity.selectedCountryName);
            server.put("code", activity.selectedCountryCode);
            // Stored as a JSON object holding name and code, for example name Germany and code DE,
            // in the form onCreate parses back.
            prefs.editor.putString(SERVER_KEY, new Gson().toJson(server)).apply();
        }
    }

    /** A paid subscription: no interstitial shows, and its id replaces the unpaid marker. */
    public static void handlePurchase(MainActivity activity, CoY purchase) {
        // The flag is a static field, so it holds only for this process, while the SKU is written
        // to preferences.
        VpnState.connected = true;
        activity.getSharedPreferences("whatsapp_pref", Context.MODE_PRIVATE).edit()
                .putString("inappads", purchase.sku).apply();
    }

    public static void onListUpdated(coU_2 result, List list) {
        // The result argument is ignored; the list is stored as given.
        VpnState.connections = list;
    }

    /** Shows the VPN's state on the button and in the status text, then asks for the server status. */
    public static class SessionListener implements aux<a0> {
        public final MainActivity activity;

        public SessionListener(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void Aux(a0 state) {
            boolean connected = state == a0.CONNECTED;
            // Only CONNECTED counts as connected; any other state shows the connect text.
            activity.binding.homeViews.button.setText(connected ? "DISCONNECT" : "CONNECT NOW");
            activity.binding.homeViews.statusText.setText(connected ? "Connected" : "Not Connected");
            // This listener, which exposes its activity field, is handed to ServerStatusCallback.
            MainApplication.vpnSdk.status(new ServerStatusCallback(this));
        }

        @Override
        public void aux(COX cox) {
            activity.handleVpnError(cox);
        }
    }
}
