/*
 * Hands a finished task's result to the owning AsyncRequest's callback, and drops the result when
 * that callback is null.
 */
package app.vpn.cloud;

public final class ResultForwarder implements aUx.aux.AUK.AUZ_2 {
    public final AsyncRequest task;

    public ResultForwarder(AsyncRequest task) {
        this.task = task;
    }

    @Override
    public final void aux(Object result) {
        if (task.callback != null)
            task.callback.onResult(result);
    }
}
