/*
 * Pairs an Android Bundle with a name; ServiceLocator holds one of these, or null when none is
 * set.
 */
package unified.sdk.core.session.start;

import android.os.Bundle;

public class StartArguments {

    public final Bundle bundle;
    public final String name;

    public StartArguments(Bundle bundle, String name) {
        this.bundle = bundle;
        this.name = name;
    }
}
