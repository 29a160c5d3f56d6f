/*
 * Submits a task to a runner, keeps the handle the runner returns, and routes the task's result
 * through a ResultForwarder to the callback.
 */
package app.vpn.cloud;

public class AsyncRequest<Input, Result> {
    public final aUx.aux.AUK.aUM_2<Input> request;

    /**
     * Not final and read only at delivery time, so setting it to null before the result arrives
     * stops delivery.
     */
    public ResultCallback<Result> callback;

    public AsyncRequest(aUx.aux.AUK.AuN_2 runner,
                        aUx.aux.AUK.coU.aux<Input, Result> task,
                        ResultCallback<Result> callback) {
        this.callback = callback;
        request = runner.coU(task, new ResultForwarder(this));
    }

    public interface ResultCallback<O> {

        void onResult(O result);
    }
}
