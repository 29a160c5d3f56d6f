/*
 * Keeps the context, session bridge and client API, plus a supplier that yields a session chain as
 * a Task of Session; ContextUtil.holder offers a shared slot for one instance.
 */
package unified.sdk.service;

import unified.sdk.tasks.Task;

import android.content.Context;

import java.util.function.Supplier;

public class ServiceStarter {

    public final Context context;
    public final SessionBridge bridge;
    public final ClientApi clientApi;
    public final Supplier<Task<Session>> sessionChain;

    public ServiceStarter(Context context, SessionBridge bridge, ClientApi clientApi,
            Supplier<Task<Session>> sessionChain) {
        this.context = context;
        this.bridge = bridge;
        this.clientApi = clientApi;
        this.sessionChain = sessionChain;
    }
}
