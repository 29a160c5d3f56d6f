// Stand-in for the billing library's log helper (a billing service: it can't be had here).
package AUZ.AUF.Aux.aux.AUK.AUK;

import android.util.Log;

public final class aux {
    public static void aUM(String tag, String message) {
        Log.w(tag, message);
    }
}
