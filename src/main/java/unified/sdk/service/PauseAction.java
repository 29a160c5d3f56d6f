/*
 * A task continuation: once the timeout task finishes, it passes its builder and that task to
 * SdkClient.bindSessionState and returns the builder that call gives back.
 */
package unified.sdk.service;

import unified.sdk.core.session.TimeoutHolder;
import unified.sdk.tasks.Task;

public class PauseAction implements Task.Continuation<TimeoutHolder, Session.Builder> {

    public final Session.Builder builder;

    public PauseAction(Session.Builder builder) {
        this.builder = builder;
    }

    @Override
    public Session.Builder then(Task<TimeoutHolder> task) {
        return SdkClient.bindSessionState(builder, task);
    }
}
