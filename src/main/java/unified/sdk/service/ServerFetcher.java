/*
 * Holds what a server fetcher works with as final fields set at construction: the server list,
 * server config, client API, session bridge and an executor. It defines no methods, and
 * ConnectionWatcher keeps one.
 */
package unified.sdk.service;

import unified.sdk.core.network.ServerConfig;

import java.util.concurrent.Executor;

public class ServerFetcher {

    public final ServerList serverList;
    public final ServerConfig serverConfig;
    public final ClientApi clientApi;
    public final SessionBridge bridge;
    public final Executor executor;

    public ServerFetcher(ServerList serverList, ServerConfig serverConfig, ClientApi clientApi, SessionBridge bridge,
            Executor executor) {
        this.serverList = serverList;
        this.serverConfig = serverConfig;
        this.clientApi = clientApi;
        this.bridge = bridge;
        this.executor = executor;
    }
}
