/*
 * Opens the private "cloudprefs" preferences and keeps a single editor for them; the same
 * constructor also turns on AppCompat vector resources.
 */
package app.vpn.cloud;

import androidx.appcompat.app.AppCompatDelegate;

import android.content.Context;
import android.content.SharedPreferences;

public class CloudPrefs {
    public SharedPreferences cloudPrefs;
    public SharedPreferences.Editor editor;
    public CloudPrefs(Context context) {
        // If any step throws, the fields not yet assigned stay null, and callers must handle that.
        try {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
            cloudPrefs = context.getSharedPreferences("cloudprefs", Context.MODE_PRIVATE);
            editor = cloudPrefs.edit();
        } catch (Exception ignored) {
        }

    }
}
