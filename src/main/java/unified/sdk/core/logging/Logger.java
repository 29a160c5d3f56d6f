package unified.sdk.core.logging;

import unified.sdk.core.SessionBroker;

import android.util.Log;

public class Logger {

    /**
     * The session broker of the client last set up.
     */
    public static volatile SessionBroker broker;

    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void error(Throwable e, String message) {
        Log.e(tag, message, e);
    }
}
