// Stand-in for the VPN SDK's session status (outside code that can't be had here).
package AUZ.aUx.cOP;

import AUZ.aUx.CoB.prn.a0;

import com.anchorfree.sdk.SessionConfig;

public class h4 {
    public final a0 state;
    public final SessionConfig config;

    public h4(a0 state, SessionConfig config) {
        this.state = state;
        this.config = config;
    }
}
