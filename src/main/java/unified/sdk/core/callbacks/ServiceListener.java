/*
 * A callback that receives service state as text; SessionTracker calls it.
 */
package unified.sdk.core.callbacks;

public interface ServiceListener {
    void onStateChanged(String state);
}
