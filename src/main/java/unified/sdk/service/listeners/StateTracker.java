/*
 * Turns Session events from the hub into SessionListener calls, despite the class name;
 * SessionTracker is the one that carries state strings. Each event is posted through the bus, so
 * listeners run on its executor in list order, and every listener receives the same Session
 * object.
 */
package unified.sdk.service.listeners;

import unified.sdk.core.callbacks.SessionListener;
import unified.sdk.core.logging.Logger;
import unified.sdk.service.EventBus;
import unified.sdk.service.ServiceLocator;
import unified.sdk.service.Session;

import java.util.List;

/**
 * Hands each event of the hub to the listeners through the event bus.
 */
public class StateTracker implements ServiceLocator.Observer<Session> {

    public final List<SessionListener> listeners;
    public final Logger log;
    public final EventBus eventBus;

    public StateTracker(List<SessionListener> listeners, Logger log, EventBus eventBus) {
        this.listeners = listeners;
        this.log = log;
        this.eventBus = eventBus;
    }

    @Override
    public void onEvent(Session session) {
        eventBus.post(listeners, listener -> listener.onSessionChanged(session));
    }
}
