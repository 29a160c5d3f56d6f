/*
 * Handles a login check before connecting. A true result builds a SessionConfig for the selected
 * country, with prioritized transports and a domain bypass rule. It then starts the session
 * through the service client, passing a ConnectCallback2 tied to this callback. A false result
 * shows a toast and calls MainActivity.login again, and errors go to activity.handleVpnError.
 */
package app.ui.listeners;

import AUZ.aUx.CoB.COX.aux;
import AUZ.aUx.CoB.nuF.COX;
import AUZ.aUx.cOP.g5.aux.AuN_2;
import AUZ.aUx.cOP.o4;
import AUZ.aUx.cOP.t1;
import AUZ.aUx.cOP.w4;

import com.anchorfree.sdk.SessionConfig;
import com.vpn.fasttvpn.activity.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.Map;

public class ConnectCallback implements aux {
    public final MainActivity activity;

    public ConnectCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void Aux(Object o) {
        // Unboxing throws ClassCastException for a non-Boolean argument and NullPointerException
        // for null.
        boolean isLoginDone = (boolean) o;
        if (isLoginDone) {
            ArrayList<String> priorityTransport = new ArrayList<String>();
            priorityTransport.add("hydra");
            priorityTransport.add("openvpn_tcp");
            priorityTransport.add("openvpn_udp");

            LinkedList<String> directDomains = new LinkedList<>();
            directDomains.add("*facebook.com");
            directDomains.add("*wtfismyip.com");
            w4 service_client =
                    o4.AUK().aUM();
            SessionConfig.AUZ_2 configBuilder = new SessionConfig.AUZ_2();
            configBuilder.AUZ_4 = "m_ui";
            // Clearing first makes the builder hold exactly these three transports, in priority
            // order with hydra first.
            configBuilder.CoB.clear();
            configBuilder.CoB.addAll(priorityTransport);
            // The same selected country code is passed to Aux and stored in auX, so an empty code
            // reaches the session config unchanged.
            configBuilder.Aux(activity.selectedCountryCode);
            configBuilder.auX = activity.selectedCountryCode;
            configBuilder.AuN = "";
            configBuilder.AUF = "hydra";
            Map<String, Object> parameters = Collections.emptyMap();
            // The bypass rule has no parameters and covers the two wildcard domain patterns listed
            // above.
            AuN_2 bypassRule = new AuN_2("bypass", parameters, directDomains);
            configBuilder.Aux.add(bypassRule);
            SessionConfig sessionConfig = configBuilder.aux();
            ((t1) service_client).CoB(sessionConfig, new ConnectCallback2(this));

        }else
        {
            activity.showToast("Login is not done please, wait");
            MainActivity.login(activity);
        }

    }

    @Override
    public void aux(COX cox) {
        activity.handleVpnError(cox);
    }
}
