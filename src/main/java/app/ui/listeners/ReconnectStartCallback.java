/*
 * When complete fires, reads the country code selected in the MainActivity reached through
 * owner.owner and builds a session config with AUZ_4 and AUF set to fixed strings. It then starts
 * the SDK with that config, handing it a ResetCallback that shares this owner. An error passed to
 * aux opens the activity's error dialog and starts nothing.
 */
package app.ui.listeners;

import AUZ.aUx.CoB.COX.AUZ_2;
import AUZ.aUx.CoB.nuF.COX;
import AUZ.aUx.cOP.t1;

import com.anchorfree.sdk.SessionConfig;
import com.vpn.fasttvpn.MainApplication;
import com.vpn.fasttvpn.activity.MainActivity;

/**
 * Once the VPN has stopped, starts it again on the selected country; ResetCallback reports the start.
 */
public class ReconnectStartCallback implements AUZ_2 {

    public final ReconnectCallback owner;

    public ReconnectStartCallback(ReconnectCallback owner) {
        this.owner = owner;
    }

    @Override
    public void complete() {
        MainActivity activity = owner.owner.activity;
        SessionConfig.AUZ_2 configBuilder = new SessionConfig.AUZ_2().Aux(activity.selectedCountryCode);
        configBuilder.AUZ_4 = "m_ui";
        configBuilder.AUF = "hydra";
        ((t1) MainApplication.vpnSdk.aUM()).CoB(configBuilder.aux(), new ResetCallback(owner));
    }

    @Override
    public void aux(COX cox) {
        owner.owner.activity.handleVpnError(cox);
    }
}
