/*
 * Wraps a timeout in milliseconds; ServiceLocator starts with a timeout of zero.
 */
package unified.sdk.core.session;

public class TimeoutHolder {

    public final long timeoutMillis;

    public TimeoutHolder(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }
}
