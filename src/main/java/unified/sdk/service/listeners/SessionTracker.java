/*
 * Turns state strings from the hub into ServiceListener calls, despite the class name;
 * StateTracker is the one that handles Session objects. onEvent captures the state and posts it,
 * so listeners hear it on the bus's executor, in list order. A listener that throws stops the rest
 * for that event.
 */
package unified.sdk.service.listeners;

import unified.sdk.core.callbacks.ServiceListener;
import unified.sdk.core.logging.Logger;
import unified.sdk.service.ClientApi;
import unified.sdk.service.EventBus;
import unified.sdk.service.ServiceLocator;

import java.util.List;

/**
 * Hands each event of the hub to the listeners through the event bus.
 */
public class SessionTracker implements ServiceLocator.Observer<String> {

    public final List<ServiceListener> listeners;
    public final ClientApi clientApi;
    public final Logger log;
    public final EventBus eventBus;

    public SessionTracker(List<ServiceListener> listeners, ClientApi clientApi, Logger log, EventBus eventBus) {
        this.listeners = listeners;
        this.clientApi = clientApi;
        this.log = log;
        this.eventBus = eventBus;
    }

    @Override
    public void onEvent(String state) {
        eventBus.post(listeners, listener -> listener.onStateChanged(state));
    }
}
