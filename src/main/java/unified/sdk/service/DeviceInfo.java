/*
 * Keeps the Android Context it is given; it defines no other behaviour.
 */
package unified.sdk.service;

import android.content.Context;

public class DeviceInfo {

    public final Context context;

    public DeviceInfo(Context context) {
        this.context = context;
    }
}
