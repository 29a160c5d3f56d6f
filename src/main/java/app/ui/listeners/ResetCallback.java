/*
 * Completion listener reached through a ReconnectCallback, whose owner holds the activity. On
 * success it refreshes the screen with MainActivity.updateStatus.
 */
package app.ui.listeners;

import AUZ.aUx.CoB.COX.AUZ_2;
import AUZ.aUx.CoB.nuF.COX;

import com.vpn.fasttvpn.activity.MainActivity;

public class ResetCallback implements AUZ_2 {

    public final ReconnectCallback owner;
    public ResetCallback(ReconnectCallback owner) {
        this.owner = owner;
    }

    @Override
    public void complete() {
        MainActivity.updateStatus(owner.owner.activity);
    }

    @Override
    public void aux(COX cox) {
        // On failure the country code is cleared before the refresh, so updateStatus sees no
        // selected country, and then the error is reported.
        owner.owner.activity.selectedCountryCode = "";

        MainActivity.updateStatus(owner.owner.activity);

        owner.owner.activity.handleVpnError(cox);
    }
}
