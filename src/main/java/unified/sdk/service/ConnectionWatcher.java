/*
 * Groups what a connection watcher works with as final fields fixed at construction: the Android
 * context, a server fetcher, the client API, the session bridge, device info and an executor. It
 * defines no methods, so any work with these happens in the code that uses it.
 */
package unified.sdk.service;

import android.content.Context;

import java.util.concurrent.Executor;

public class ConnectionWatcher {

    public final Context context;
    public final ServerFetcher serverFetcher;
    public final ClientApi clientApi;
    public final SessionBridge bridge;
    public final DeviceInfo deviceInfo;
    public final Executor executor;

    public ConnectionWatcher(Context context, ServerFetcher serverFetcher, ClientApi clientApi, SessionBridge bridge,
            DeviceInfo deviceInfo, Executor executor) {
        this.context = context;
        this.serverFetcher = serverFetcher;
        this.clientApi = clientApi;
        this.bridge = bridge;
        this.deviceInfo = deviceInfo;
        this.executor = executor;
    }
}
