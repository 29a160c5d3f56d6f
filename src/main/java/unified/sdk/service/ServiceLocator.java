/*
 * Keeps the changeable inputs a session chain reads, along with the observer lists that events go
 * out to. Each task method wraps the field's value at the time of the call in a Task that is
 * already complete, so a later change to the field reaches only tasks made after it. After
 * ClientApi.execute clears startArguments, connectTask gives a completed task whose result is
 * null.
 */
package unified.sdk.service;

import unified.sdk.core.session.ExtrasHolder;
import unified.sdk.core.session.TimeoutHolder;
import unified.sdk.core.session.start.StartArguments;
import unified.sdk.tasks.Task;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds what a session chain reads: the start arguments (null when none), the timeout and the extras.
 */
public class ServiceLocator {

    public final EventHub eventHub = new EventHub();
    public volatile StartArguments startArguments;
    public volatile TimeoutHolder timeout = new TimeoutHolder(0L);
    public volatile ExtrasHolder extras = new ExtrasHolder(new HashMap<>());

    public Task<StartArguments> connectTask() {
        return Task.forResult(startArguments);
    }

    public Task<TimeoutHolder> pauseTask() {
        return Task.forResult(timeout);
    }

    public Task<ExtrasHolder> stopTask() {
        return Task.forResult(extras);
    }

    public interface Observer<E> {
        void onEvent(E event);
    }

    public static class EventHub {
        /**
         * Copy-on-write lists let observers be added while another thread iterates a list, and
         * each iteration sees a snapshot of that list.
         */
        public final List<Observer<String>> stateObservers = new CopyOnWriteArrayList<>();
        public final List<Observer<Boolean>> connectionObservers = new CopyOnWriteArrayList<>();
        public final List<Observer<Session>> sessionObservers = new CopyOnWriteArrayList<>();
    }
}
