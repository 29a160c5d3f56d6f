// Stand-in for the VPN SDK's credentials source (outside code that can't be had here): only its config-rewrite hook.
package com.anchorfree.sdk;

import unified.sdk.service.ConnectParams;
import unified.sdk.vpn.transport.credentials.Credentials;

public class HydraCredentialsSource {

    /** Rewrites a transport's config text before a connection uses it. */
    public interface AUZ_2 {
        String aux(Credentials credentials, String configData, ConnectParams connectParams,
                SessionConfig sessionConfig);
    }
}
