// Stand-in for the VPN SDK's entry point (a service that commands other machines): keeps the login, the VPN,
// the countries it serves and the remaining traffic here, and answers at once; no network.
package AUZ.aUx.cOP;

import AUZ.aUx.AUF.auX.cOP.AUF_2;
import AUZ.aUx.AUF.auX.cOP.AUK_2;
import AUZ.aUx.CoB.COX.aux;
import AUZ.aUx.CoB.nuF.COX;
import AUZ.aUx.CoB.prn.a0;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class o4 {
    public static o4 instance;

    public final t1 vpn = new t1(this);
    public final List<String> countries = new ArrayList<>(Arrays.asList("de", "fr", "gb", "jp", "us"));
    public boolean loggedIn;
    /** When set, login fails with this message. */
    public String loginError;
    public AUK_2 traffic = new AUK_2("UNLIMITED", 0, 0);

    public static o4 init(Context context) {
        instance = new o4();
        return instance;
    }

    public static o4 AUK() {
        return instance;
    }

    public w4 aUM() {
        return vpn;
    }

    /** Reports the VPN state. */
    public static void aux(aux<a0> callback) {
        callback.Aux(instance.vpn.state);
    }

    public void login(aux<AUF_2> callback) {
        if (loginError != null) {
            callback.aux(new COX(loginError));
        } else {
            loggedIn = true;
            callback.Aux(new AUF_2());
        }
    }

    public void isLoggedIn(aux<Boolean> callback) {
        callback.Aux(loggedIn);
    }

    public void remainingTraffic(aux<AUK_2> callback) {
        if (loggedIn) {
            callback.Aux(traffic);
        } else {
            callback.aux(new COX("Not logged in"));
        }
    }

    public void status(aux<h4> callback) {
        callback.Aux(new h4(vpn.state, vpn.config));
    }

    public void countries(aux<List<String>> callback) {
        if (loggedIn) {
            callback.Aux(new ArrayList<>(countries));
        } else {
            callback.aux(new COX("Not logged in"));
        }
    }
}
