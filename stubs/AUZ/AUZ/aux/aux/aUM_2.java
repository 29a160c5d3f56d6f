// Stand-in for the billing library's client (a billing service: it can't be had here). It answers unpaid: it owns only the
// purchases a test's own call adds to purchases.
package AUZ.AUZ.aux.aux;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class aUM_2 extends AuN_2 {
    public static final List<CoY> purchases = new ArrayList<>();

    public final Context context;
    public Handler handler = new Handler(Looper.getMainLooper());
    public boolean ready;

    public aUM_2(Context context) {
        this.context = context;
    }

    @Override
    public boolean aux() {
        return ready;
    }

    @Override
    public void startConnection(AUK_2 listener) {
        ready = true;
        listener.aux(nUR.OK);
    }

    @Override
    public void aUx(String type, PurchasesListener listener) {
        listener.onPurchasesResult(ready ? nUR.OK : nUR.cOP, ready ? new ArrayList<>(purchases) : new ArrayList<>());
    }

    /** Runs the task on the handler, with onTimeout after timeoutMillis; null when the handler takes no work. */
    public Future<?> AUK(Callable<?> task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        FutureTask<?> future = new FutureTask<>(task);
        if (!handler.post(future)) {
            return null;
        }
        handler.postDelayed(() -> {
            if (future.cancel(false)) {
                onTimeout.run();
            }
        }, timeoutMillis);
        return future;
    }

    public Handler auX() {
        return handler;
    }

    /** The result to report when a query can't be scheduled. */
    public coU_2 aUM() {
        return ready ? nUR.ERROR : nUR.cOP;
    }
}
