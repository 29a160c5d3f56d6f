package unified.sdk.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;

/**
 * A result that may arrive later, with continuations run on given executors once it is there.
 * A continuation that throws completes its task with that error and a null result.
 */
public class Task<T> {

    public static final Executor IMMEDIATE_EXECUTOR = Runnable::run;
    public static final Executor MAIN_EXECUTOR = command -> new Handler(Looper.getMainLooper()).post(command);

    public interface Continuation<T, R> {
        R then(Task<T> task) throws Exception;
    }

    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception error;

    public static <T> Task<T> forResult(T result) {
        Task<T> task = new Task<>();
        task.complete(result, null);
        return task;
    }

    public synchronized T getResult() {
        return result;
    }

    public synchronized Exception getError() {
        return error;
    }

    public <R> Task<R> continueWith(Continuation<T, R> fn, Executor executor, BooleanSupplier cancellationToken) {
        return continueWithTask(task -> forResult(fn.then(task)), executor, cancellationToken);
    }

    /**
     * The returned task completes as the task fn returns does, or with a null result when fn
     * returns null. A token that reports cancellation skips fn and cancels the returned task.
     */
    public <R> Task<R> continueWithTask(Continuation<T, Task<R>> fn, Executor executor,
            BooleanSupplier cancellationToken) {
        Task<R> next = new Task<>();
        whenComplete(() -> executor.execute(() -> {
            if (cancellationToken != null && cancellationToken.getAsBoolean()) {
                next.complete(null, new CancellationException());
                return;
            }
            try {
                Task<R> inner = fn.then(this);
                if (inner == null) {
                    next.complete(null, null);
                } else {
                    inner.whenComplete(() -> next.complete(inner.getResult(), inner.getError()));
                }
            } catch (Exception e) {
                next.complete(null, e);
            }
        }));
        return next;
    }

    private void whenComplete(Runnable action) {
        synchronized (this) {
            if (!complete) {
                pending.add(action);
                return;
            }
        }
        action.run();
    }

    private void complete(T result, Exception error) {
        List<Runnable> actions;
        synchronized (this) {
            this.result = result;
            this.error = error;
            complete = true;
            actions = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable action : actions) {
            action.run();
        }
    }
}
