// Stand-in for the VPN SDK's credentials content provider (outside code that can't be had here): keeps the config.
package com.anchorfree.vpnsdk.vpnservice.credentials;

import unified.sdk.core.config.ClientConfig;

public class CredentialsContentProvider {

    public static volatile ClientConfig config;

    public static void auX(ClientConfig clientConfig) {
        config = clientConfig;
    }
}
