/*
 * Sends listener callbacks through one executor. Each post queues a single task that walks the
 * list in order, so a listener that throws stops the listeners after it for that event.
 */
package unified.sdk.service;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class EventBus {

    public final Executor executor;

    public EventBus(Executor executor) {
        this.executor = executor;
    }

    /**
     * Gives the event to each listener, on the bus's executor.
     */
    public <L> void post(List<L> listeners, Consumer<L> event) {
        executor.execute(() -> {
            for (L listener : listeners) {
                event.accept(listener);
            }
        });
    }
}
