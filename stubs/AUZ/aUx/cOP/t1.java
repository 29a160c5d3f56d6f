// Stand-in for the VPN SDK's VPN (a service that commands other machines): keeps the state and the session config
// it was started with; no tunnel, no network.
package AUZ.aUx.cOP;

import AUZ.aUx.CoB.COX.AUZ_2;
import AUZ.aUx.CoB.nuF.COX;
import AUZ.aUx.CoB.prn.a0;

import com.anchorfree.sdk.SessionConfig;

public class t1 implements w4 {
    public final o4 sdk;
    public a0 state = a0.IDLE;
    public SessionConfig config;

    public t1(o4 sdk) {
        this.sdk = sdk;
    }

    /** Starts a session; an empty country means the best server. */
    public void CoB(SessionConfig sessionConfig, AUZ_2 callback) {
        String country = sessionConfig.country;
        if (!sdk.loggedIn) {
            callback.aux(new COX("Not logged in"));
        } else if (country != null && !country.isEmpty() && !sdk.countries.contains(country)) {
            callback.aux(new COX("Country " + country + " is not served"));
        } else {
            config = sessionConfig;
            state = a0.CONNECTED;
            callback.complete();
        }
    }

    public void cOC(String reason, AUZ_2 callback) {
        config = null;
        state = a0.IDLE;
        callback.complete();
    }
}
