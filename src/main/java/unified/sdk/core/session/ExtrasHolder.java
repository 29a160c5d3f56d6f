/*
 * Wraps a map of string extras; ServiceLocator hands one out through stopTask.
 */
package unified.sdk.core.session;

import java.util.Map;

public class ExtrasHolder {

    public final Map<String, String> extras;

    public ExtrasHolder(Map<String, String> extras) {
        this.extras = extras;
    }
}
