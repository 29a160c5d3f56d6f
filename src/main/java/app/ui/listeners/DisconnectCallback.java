/*
 * Listener for a VPN disconnect. On success it resets the connect button label, notifies the
 * application's connectionNotifier and shows a toast. On failure it passes the error to
 * activity.handleVpnError.
 */
package app.ui.listeners;

import AUZ.aUx.CoB.COX.AUZ_2;
import AUZ.aUx.CoB.nuF.COX;

import android.widget.Toast;

import com.vpn.fasttvpn.MainApplication;
import com.vpn.fasttvpn.activity.MainActivity;

public class DisconnectCallback implements AUZ_2 {
    public final MainActivity activity;

    public DisconnectCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void complete() {
        activity.binding.homeViews.button.setText("CONNECT NOW");
        MainApplication.connectionNotifier.onDisconnected(activity);
        Toast.makeText(activity, "VPN Disconnected", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void aux(COX cox) {
        activity.handleVpnError(cox);
    }
}
