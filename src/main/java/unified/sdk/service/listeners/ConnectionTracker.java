/*
 * Turns connection events from the hub into ConnectionListener calls. onEvent captures the online
 * flag in a lambda and posts it, so listeners run later on the bus's executor instead of on the
 * thread that raised the event. The list is read when the bus task runs, not when the event
 * arrives.
 */
package unified.sdk.service.listeners;

import unified.sdk.core.callbacks.ConnectionListener;
import unified.sdk.core.logging.Logger;
import unified.sdk.service.EventBus;
import unified.sdk.service.ServiceLocator;

import java.util.List;

/**
 * Hands each event of the hub to the listeners through the event bus.
 */
public class ConnectionTracker implements ServiceLocator.Observer<Boolean> {

    public final List<ConnectionListener> listeners;
    public final Logger log;
    public final EventBus eventBus;

    public ConnectionTracker(List<ConnectionListener> listeners, Logger log, EventBus eventBus) {
        this.listeners = listeners;
        this.log = log;
        this.eventBus = eventBus;
    }

    @Override
    public void onEvent(Boolean online) {
        eventBus.post(listeners, listener -> listener.onConnectionChanged(online));
    }
}
