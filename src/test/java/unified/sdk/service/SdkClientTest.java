/*
 * Checks what constructing SdkClient wires up and how its session chain reads start arguments. The
 * constructor installs a starter in ContextUtil and picks a session broker: the one in
 * ServiceConfig when it is a SessionBroker, otherwise a DefaultSessionBroker. It shares that
 * broker with Logger and relays service-locator events to the client's listeners through the main
 * looper. buildSessionChain returns a Task, which await turns into a value. SdkHolder.instance and
 * the ServiceConfig are static and shared, so each test sets what it relies on.
 */
package unified.sdk.service;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unified.sdk.core.DefaultSessionBroker;
import unified.sdk.core.SessionBroker;
import unified.sdk.core.logging.Logger;
import unified.sdk.core.session.start.StartArguments;
import unified.sdk.core.startup.ContextUtil;
import unified.sdk.service.di.ServiceConfig;
import unified.sdk.service.di.ServiceFactory;
import unified.sdk.tasks.Task;

@RunWith(RobolectricTestRunner.class)
public class SdkClientTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The client reads this config when constructed, so setting broker here decides which broker
     * the next client takes.
     */
    private final ServiceConfig config = ServiceFactory.instance().get(ServiceConfig.class, null);

    @Before
    public void noConfigBroker() {
        // Cleared before each test so that a broker set in configBrokerOnlyWhenSessionBroker does
        // not carry over.
        config.broker = null;
    }

    @Test
    public void setUpWiresTrackersAndBroker() {
        // Both are nulled so the checks show the constructor itself sets the starter and
        // getInstance starts with nothing.
        ContextUtil.holder.starter = null;
        SdkHolder.instance = null;
        SdkClient client = new SdkClient(app);
        assertNotNull(ContextUtil.holder.starter);
        assertTrue(client.sessionBroker instanceof DefaultSessionBroker);
        assertSame(client.sessionBroker, Logger.broker);

        List<Object> got = new ArrayList<>();
        client.stateListeners.add(got::add);
        client.connectionListeners.add(got::add);
        client.sessionListeners.add(got::add);
        Session session = new Session(new Session.Builder());
        ServiceLocator.EventHub hub = client.serviceLocator.eventHub;
        // Fires events straight at the locator's observers, the way the service would.
        hub.stateObservers.forEach(observer -> observer.onEvent("CONNECTED"));
        hub.connectionObservers.forEach(observer -> observer.onEvent(true));
        hub.sessionObservers.forEach(observer -> observer.onEvent(session));
        // Nothing arrives until the main looper runs, and then the events arrive in the order they
        // were fired: state, connection, session.
        assertTrue(got.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("CONNECTED", true, session), got);

        // With no instance in SdkHolder, both static getters throw; once one is set, getAppContext
        // returns the application given to the constructor.
        assertThrows(NullPointerException.class, SdkClient::getInstance);
        assertThrows(NullPointerException.class, SdkClient::getAppContext);
        SdkHolder.instance = client;
        assertSame(client, SdkClient.getInstance());
        assertSame(app, SdkClient.getAppContext());
    }

    @Test
    public void configBrokerOnlyWhenSessionBroker() {
        SessionBroker own = new SessionBroker() { };
        config.broker = own;
        assertSame(own, new SdkClient(app).sessionBroker);
        // A value that is not a SessionBroker falls back to the default broker.
        config.broker = "not a broker";
        assertTrue(new SdkClient(app).sessionBroker instanceof DefaultSessionBroker);
    }

    @Test
    public void sessionChainBindsStartArguments() throws Exception {
        SdkClient client = new SdkClient(app);
        Bundle bundle = new Bundle();
        // Each bundle entry feeds session fields: the transport JSON gives transport and country,
        // the credentials JSON gives credentials and the client info gives carrierId.
        bundle.putString("key:transport:factories", "{\"config\":{\"transport\":\"tcp\",\"country\":\"de\"}}");
        bundle.putString("params:credentials", "{}");
        bundle.putString("extra:client:info", "{\"carrierId\":\"carrier\"}");
        // The name given here, home, becomes the session's name.
        client.serviceLocator.startArguments = new StartArguments(bundle, "home");
        Session session = await(client.buildSessionChain());
        assertEquals("home", session.name);
        assertEquals("tcp", session.transport);
        assertEquals("de", session.sessionConfig.country);
        assertNotNull(session.credentials);
        assertEquals("carrier", session.carrierId);
        // The timeout holder and extras are the locator's own objects, checked by identity.
        assertSame(client.serviceLocator.timeout, session.timeoutHolder);
        assertSame(client.serviceLocator.extras, session.extras);
    }

    @Test
    public void resetLeavesEmptySession() throws Exception {
        SdkClient client = new SdkClient(app);
        client.serviceLocator.startArguments = new StartArguments(new Bundle(), "home");
        SdkHolder.instance = client;
        // After the reset, the chain yields a session with an empty name and transport and no
        // credentials, even though the start arguments named home.
        SdkClient.requestReset(null);
        Session session = await(client.buildSessionChain());
        assertEquals("", session.name);
        assertEquals("", session.transport);
        assertEquals("", session.sessionConfig.getTransport());
        assertNull(session.credentials);
    }

    private static Session await(Task<Session> chain) throws Exception {
        CompletableFuture<Session> done = new CompletableFuture<>();
        // Completes the future with the result or with the error; on the immediate executor this
        // runs on whichever thread finishes the task.
        chain.continueWith(task -> task.getError() == null
                ? done.complete(task.getResult()) : done.completeExceptionally(task.getError()),
                Task.IMMEDIATE_EXECUTOR, null);
        // Waits at most five seconds, so a chain that never completes fails with a
        // TimeoutException.
        return done.get(5, TimeUnit.SECONDS);
    }
}
