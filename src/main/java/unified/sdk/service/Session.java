/*
 * A Session fixes a session's config, name, transport, credentials, client info, carrier id,
 * timeout and extras in final fields. Builder has public mutable fields that continuations such as
 * PauseAction and StopAction pass along the chain. The constructor reads each builder field once
 * and checks none for null, so an unset field stays null. Later changes to the builder's fields
 * don't reach a Session built earlier, but the objects both of them point to are shared.
 */
package unified.sdk.service;

import unified.sdk.core.session.ExtrasHolder;
import unified.sdk.core.session.TimeoutHolder;
import unified.sdk.vpn.transport.credentials.Credentials;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.SessionConfig;

public class Session {

    public final SessionConfig sessionConfig;
    public final String name;
    public final String transport;
    public final Credentials credentials;
    public final ClientInfo clientInfo;
    public final String carrierId;
    public final TimeoutHolder timeoutHolder;
    public final ExtrasHolder extras;

    public Session(Builder builder) {
        sessionConfig = builder.sessionConfig;
        name = builder.name;
        transport = builder.transport;
        credentials = builder.credentials;
        clientInfo = builder.clientInfo;
        carrierId = builder.carrierId;
        timeoutHolder = builder.timeoutHolder;
        extras = builder.extras;
    }

    public static class Builder {
        public SessionConfig sessionConfig;
        public String name;
        public String transport;
        public Credentials credentials;
        public ClientInfo clientInfo;
        public String carrierId;
        public TimeoutHolder timeoutHolder;
        public ExtrasHolder extras;
    }
}
