/*
 * A callback that receives a changed Session; StateTracker calls it through the event bus.
 */
package unified.sdk.core.callbacks;

import unified.sdk.service.Session;

public interface SessionListener {
    void onSessionChanged(Session session);
}
