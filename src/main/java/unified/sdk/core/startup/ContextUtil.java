/*
 * A static holder that lets code share one ServiceStarter; the field is volatile, so a write on
 * one thread is seen by reads on others.
 */
package unified.sdk.core.startup;

import unified.sdk.service.ServiceStarter;

public final class ContextUtil {

    public static final Holder holder = new Holder();

    private ContextUtil() {
    }

    public static class Holder {
        public volatile ServiceStarter starter;
    }
}
