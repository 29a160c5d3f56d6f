/*
 * Reports the outcome of a connect attempt started through a ConnectCallback, and does all its UI
 * work on that callback's activity.
 */
package app.ui.listeners;

import AUZ.aUx.CoB.COX.AUZ_2;
import AUZ.aUx.CoB.nuF.COX;

import android.widget.Toast;

import com.vpn.fasttvpn.MainApplication;

public class ConnectCallback2 implements AUZ_2 {
    public final ConnectCallback owner;

    public ConnectCallback2(ConnectCallback owner) {
        this.owner = owner;
    }

    @Override
    public void aux(COX cox) {
        // Shows only a toast; the button label and the connection notifier are left as they were.
        Toast.makeText(owner.activity, "Error Connecting , Make Sure You have Selected A Country And Given VPN Permission", Toast.LENGTH_LONG).show();

    }

    @Override
    public void complete() {
        // The button is relabelled before the notifier runs, so the label already shows the
        // connected state if onConnected throws.
        owner.activity.binding.homeViews.button.setText("DISCONNECT");
        MainApplication.connectionNotifier.onConnected(owner.activity);
        Toast.makeText(owner.activity, "VPN Connected", Toast.LENGTH_SHORT).show();

    }
}
