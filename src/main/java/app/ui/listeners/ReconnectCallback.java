/*
 * Handles a reconnect result for a CountrySelectCallback: errors go to the activity's handleError,
 * and only a state equal to a0.CONNECTED updates the status text and registers a
 * ReconnectStartCallback under "m_ui" on the object returned by aUM.
 */
package app.ui.listeners;

import AUZ.aUx.CoB.COX.aux;
import AUZ.aUx.CoB.nuF.COX;
import AUZ.aUx.CoB.prn.a0;
import AUZ.aUx.cOP.t1;
import AUZ.aUx.cOP.w4;

import com.vpn.fasttvpn.MainApplication;

public class ReconnectCallback implements aux {

    public final CountrySelectCallback owner;
    public ReconnectCallback(CountrySelectCallback owner) {
        this.owner = owner;
    }

    @Override
    public void aux(COX cox) {
        owner.activity.handleError(cox);
    }

    @Override
    public void Aux(Object o) {
        // The cast assumes the result is an a0; any other type throws ClassCastException.
        a0 state = (a0)o;
        if (state == a0.CONNECTED) {
            owner.activity.showToast("Reconnecting to VPN with ");

            owner.activity.binding.homeViews.statusText.setText("Reconnecting to VPN");

            w4 connectionRegistry = MainApplication.vpnSdk.aUM();
            ReconnectStartCallback connectStateUpdater = new ReconnectStartCallback(this);
            ((t1) connectionRegistry).cOC("m_ui", connectStateUpdater);

        }
    }
}
