// Stand-in for the VPN SDK's session config (outside code that can't be had here): keeps what a builder was given.
package com.anchorfree.sdk;

import AUZ.aUx.cOP.g5.aux.AuN_2;

import java.util.ArrayList;
import java.util.List;

public class SessionConfig {
    public final String reason;
    public final List<String> transports;
    public final String country;
    public final String transport;
    public final List<AuN_2> rules;

    SessionConfig(AUZ_2 builder) {
        reason = builder.AUZ_4;
        transports = new ArrayList<>(builder.CoB);
        country = builder.auX;
        transport = builder.AUF;
        rules = new ArrayList<>(builder.Aux);
    }

    public static SessionConfig empty() {
        return new AUZ_2().aux();
    }

    public String getTransport() {
        return transport;
    }

    /** Builder: reason, transports, country, location, transport and traffic rules. */
    public static class AUZ_2 {
        public String AUZ_4 = "";
        public final List<String> CoB = new ArrayList<>();
        public String auX = "";
        public String AuN = "";
        public String AUF = "";
        public final List<AuN_2> Aux = new ArrayList<>();

        public AUZ_2 Aux(String country) {
            auX = country;
            return this;
        }

        public SessionConfig aux() {
            return new SessionConfig(this);
        }
    }
}
