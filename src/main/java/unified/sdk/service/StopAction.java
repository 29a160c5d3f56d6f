/*
 * A continuation run after the extras task: it passes its builder and that task to
 * SdkClient.bindExtras and returns the builder that call gives back.
 */
package unified.sdk.service;

import unified.sdk.core.session.ExtrasHolder;
import unified.sdk.tasks.Task;

public class StopAction implements Task.Continuation<ExtrasHolder, Session.Builder> {

    public final Session.Builder builder;

    public StopAction(Session.Builder builder) {
        this.builder = builder;
    }

    @Override
    public Session.Builder then(Task<ExtrasHolder> task) {
        return SdkClient.bindExtras(builder, task);
    }
}
