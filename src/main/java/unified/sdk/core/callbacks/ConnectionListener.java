/*
 * A callback told whether the connection is now online; ConnectionTracker calls it.
 */
package unified.sdk.core.callbacks;

public interface ConnectionListener {
    void onConnectionChanged(boolean online);
}
