/*
 * Builds and holds the client-side wiring of the SDK. The constructor pulls shared services from
 * ServiceFactory, assembles a ClientConfig around a session pipeline, and registers trackers that
 * forward the service locator's events to three listener lists. It also installs a ServiceStarter
 * whose session chain threads one Session.Builder through pause, connect and stop steps. Each step
 * waits on a service-locator task and continues on a shared single-thread executor, and the
 * finished builder is wrapped in a Session.
 */
package unified.sdk.service;

import shared.util.Checks;
import unified.json.codec.JsonCodec;
import unified.sdk.core.DefaultSessionBroker;
import unified.sdk.core.SessionBroker;
import unified.sdk.core.Settings;
import unified.sdk.core.callbacks.ConnectionListener;
import unified.sdk.core.callbacks.ServiceListener;
import unified.sdk.core.callbacks.SessionListener;
import unified.sdk.core.config.ClientConfig;
import unified.sdk.core.config.Scheduler;
import unified.sdk.core.logging.Logger;
import unified.sdk.core.network.ServerConfig;
import unified.sdk.core.session.ExtrasHolder;
import unified.sdk.core.session.TimeoutHolder;
import unified.sdk.core.session.start.StartArguments;
import unified.sdk.core.startup.ContextUtil;
import unified.sdk.service.di.ServiceConfig;
import unified.sdk.service.di.ServiceFactory;
import unified.sdk.service.listeners.ConnectionTracker;
import unified.sdk.service.listeners.SessionTracker;
import unified.sdk.service.listeners.StateTracker;
import unified.sdk.tasks.Task;
import unified.sdk.vpn.transport.credentials.Credentials;

import android.content.Context;
import android.os.Bundle;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.vpnsdk.vpnservice.credentials.CredentialsContentProvider;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class SdkClient {

    public static final Logger log = new Logger("UnifiedSDK");
    /**
     * This one thread runs every continuation queued by connectSession, pauseSession and
     * stopSession, so they run one at a time in the order queued.
     */
    public static final Executor executor = Executors.newSingleThreadExecutor();
    public static final EventBus eventBus = new EventBus(Task.MAIN_EXECUTOR);

    /**
     * Copy-on-write lists let trackers iterate while listeners are added or removed from other
     * threads; each iteration sees a snapshot of the list.
     */
    public final List<ServiceListener> stateListeners = new CopyOnWriteArrayList<>();
    public final List<ConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    public final List<SessionListener> sessionListeners = new CopyOnWriteArrayList<>();

    public final ClientApi clientApi;
    public final Context appContext;
    public final SessionBridge bridge;
    public final ServiceLocator serviceLocator;
    public final ClientConfig vpnSdk;
    public final SessionBroker sessionBroker;
    public SdkClient(Context context) {
        this.appContext = context;
        TransportFactory transportFactory = ServiceFactory.instance().get(TransportFactory.class, null);
        bridge = ServiceFactory.instance().get(SessionBridge.class, null);
        serviceLocator = ServiceFactory.instance().get(ServiceLocator.class, null);
        clientApi = ServiceFactory.instance().get(ClientApi.class, null);
        JsonCodec codec = ServiceFactory.instance().get(JsonCodec.class, null);
        ProfileStore profile = ServiceFactory.instance().get(ProfileStore.class, null);
        Settings storage = ServiceFactory.instance().get(Settings.class, null);
        Scheduler scheduler = ServiceFactory.instance().get(Scheduler.class, null);

        // Must follow the assignments of bridge and clientApi, because createTransportManager
        // reads both fields and passes them to ServerFetcher, ConnectionWatcher, Router and
        // SessionPipeline.
        SessionPipeline sessionPipeline = createTransportManager(context, transportFactory, codec);

        vpnSdk = new ClientConfig(codec, transportFactory, bridge, profile, storage, scheduler, sessionPipeline);
        CredentialsContentProvider.auX(vpnSdk);
        // State observers feed stateListeners through SessionTracker, and session observers feed
        // sessionListeners through StateTracker. All three trackers share the static log and
        // eventBus.
        serviceLocator.eventHub.stateObservers.add(new SessionTracker(stateListeners, clientApi, log, eventBus));
        serviceLocator.eventHub.connectionObservers.add(new ConnectionTracker(connectionListeners, log, eventBus));
        serviceLocator.eventHub.sessionObservers.add(new StateTracker(sessionListeners, log, eventBus));

        // The starter gets buildSessionChain as a method reference, so each invocation starts a
        // new chain with a fresh Session.Builder.
        ContextUtil.holder.starter = new ServiceStarter(context, bridge,
                clientApi, this::buildSessionChain);

        // The main process builds a second pipeline here. It is not kept: vpnSdk holds the one
        // built above.
        if (Checks.isMainProcess(context)) {
            createTransportManager(context, transportFactory, codec);
        }

        // The broker configured in ServiceConfig is used when castOrNull yields a value. Otherwise
        // a DefaultSessionBroker is built from the same codec and transport factory.
        SessionBroker sessionBroker =
                Checks.castOrNull(ServiceFactory.instance().get(ServiceConfig.class, null).broker);
        if (sessionBroker != null) {
            this.sessionBroker = sessionBroker;
        } else {
            this.sessionBroker = new DefaultSessionBroker(codec, transportFactory);
        }
        // Logger.broker is static, so Logger uses the broker of whichever SdkClient was
        // constructed last.
        Logger.broker = this.sessionBroker;
    }
    /**
     * Copies start arguments from the task result into the builder. The transport holder,
     * credentials and client info are parsed as JSON from three bundle keys, and the transport
     * name is taken from the parsed transport config.
     */
    public static Session.Builder bindSessionParams(
            Session.Builder builder, Task task) {
        JsonCodec codec = ClientConfig.jsonCodec();
        StartArguments transportParams = (StartArguments) task.getResult();
        if (transportParams != null) {
            Bundle params = transportParams.bundle;
            // A missing key yields the default "", and that empty string is what fromJson
            // receives.
            TransportHolder transport = codec.fromJson(params.getString("key:transport:factories", ""), TransportHolder.class);
            Credentials credentials = codec.fromJson(params.getString("params:credentials", ""), Credentials.class);
            ClientInfo clientInfo = codec.fromJson(params.getString("extra:client:info", ""), ClientInfo.class);
            builder.sessionConfig = transport.config;
            builder.name = transportParams.name;
            builder.clientInfo = clientInfo;
            builder.carrierId = clientInfo.getCarrierId();
            builder.transport = transport.config.getTransport();
            builder.credentials = credentials;
        } else {
            // Without start arguments, the builder gets an empty config, empty name and transport,
            // and null credentials, while clientInfo and carrierId keep their previous values.
            builder.sessionConfig = SessionConfig.empty();
            builder.name = "";
            builder.transport = "";
            builder.credentials = null;
        }
        return builder;
    }

    public static Session.Builder bindSessionState(Session.Builder builder,
            Task task) {
        // A null task result leaves the builder's current timeoutHolder in place; bindExtras
        // follows the same rule for extras.
        TimeoutHolder timeoutHolder = (TimeoutHolder) task.getResult();
        if (timeoutHolder != null) {
            builder.timeoutHolder = timeoutHolder;
        }
        return builder;
    }

    /**
     * Synchronized on the class, it returns the instance stored in SdkHolder after passing it
     * through Checks.checkNotNull.
     */
    public synchronized static SdkClient getInstance() {
        SdkClient holder = SdkHolder.instance;
        Checks.checkNotNull(holder, null);
        return holder;
    }

    public static Context getAppContext() {
        Context appContext = getInstance().appContext;
        Checks.checkNotNull(appContext, null);
        return appContext;
    }

    public static Session.Builder bindExtras(Session.Builder builder,
            Task task) {
        ExtrasHolder extrasHolder = (ExtrasHolder) task.getResult();
        if (extrasHolder != null) {
            builder.extras = extrasHolder;
        }
        return builder;
    }

    /**
     * Final step of buildSessionChain: wraps the builder produced by the stop step into a Session.
     */
    public static Session buildSession(Task task) {
        Session.Builder builder = (Session.Builder) task.getResult();
        Checks.checkNotNull(builder, null);
        return new Session(builder);
    }

    /**
     * Each call creates four new single-thread executors, one each for ServerFetcher,
     * ConnectionWatcher, Router and SessionPipeline. The main process therefore creates eight
     * through its two calls in the constructor.
     */
    public final SessionPipeline createTransportManager(Context context, TransportFactory transportFactory, JsonCodec codec) {
        ServerList serverList = ServiceFactory.instance().get(ServerList.class, null);
        ServerConfig serverConfig = ServiceFactory.instance().get(ServerConfig.class, null);
        ServerFetcher serverFetcher = new ServerFetcher(serverList, serverConfig, clientApi, bridge, Executors.newSingleThreadExecutor());
        new ConnectionWatcher(context, serverFetcher,
                clientApi, bridge, new DeviceInfo(context), Executors.newSingleThreadExecutor());
        Mapper mapper = ServiceFactory.instance().get(Mapper.class, null);
        Validator validator = ServiceFactory.instance().get(Validator.class, null);
        Router router = new Router(transportFactory, new Policy(),
                validator, clientApi, Executors.newSingleThreadExecutor());
        return new SessionPipeline(codec, mapper, transportFactory,
                bridge, router, Executors.newSingleThreadExecutor());
    }

    /**
     * Waits for the service locator's connect task, then on the shared executor fills the given
     * builder from that task's result and passes the builder on as the new result.
     */
    public final Task<Session.Builder> connectSession(Session.Builder params) {
        return serviceLocator.connectTask().continueWith(
                task -> bindSessionParams(params, task),
                executor, null);
    }

    /**
     * The handle methods take the builder from the previous chain step's result and start the
     * matching service-locator step with it.
     */
    public Task handleStop(Task task) {
        Session.Builder builder = (Session.Builder) task.getResult();
        Checks.checkNotNull(builder, null);
        return stopSession(builder);
    }

    public Task handlePause(Task task) {
        Session.Builder builder = (Session.Builder) task.getResult();
        Checks.checkNotNull(builder, null);
        return pauseSession(builder);
    }

    /**
     * The order is pause, then connect, then stop, and each step runs as soon as the previous one
     * completes. Only the continuations inside pauseSession, connectSession and stopSession use
     * the shared executor.
     */
    public Task<Session> buildSessionChain() {
        return Task.forResult(new Session.Builder())
                .continueWithTask(this::handlePause, Task.IMMEDIATE_EXECUTOR, null)
                .continueWithTask(this::handleConnect, Task.IMMEDIATE_EXECUTOR, null)
                .continueWithTask(this::handleStop, Task.IMMEDIATE_EXECUTOR, null)
                .continueWith(SdkClient::buildSession, Task.IMMEDIATE_EXECUTOR, null);
    }

    public final Task<Session.Builder> pauseSession(Session.Builder params) {
        return serviceLocator.pauseTask().continueWith(
                new PauseAction(params),
                executor, null);
    }

    public final Task<Session.Builder> stopSession(Session.Builder params) {
        return serviceLocator.stopTask().continueWith(
                new StopAction(params),
                executor, null);
    }

    public Task handleConnect(Task task) {
        Session.Builder builder = (Session.Builder) task.getResult();
        Checks.checkNotNull(builder, null);
        return connectSession(builder);
    }

    /**
     * The task argument is ignored. The call sends a ResetRequest through the current instance's
     * clientApi and returns null as the continuation result.
     */
    public static Object requestReset(Task task) {
        getInstance().clientApi.execute(new ResetRequest());
        return null;
    }
}
