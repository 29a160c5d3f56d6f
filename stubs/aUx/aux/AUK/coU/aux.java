// Stand-in for the activity result API's contract (outside code whose served build needs resources this aapt can't compile).
package aUx.aux.AUK.coU;

import android.content.Context;
import android.content.Intent;

public abstract class aux<I, O> {
    public abstract Intent createIntent(Context context, I input);

    public abstract O parseResult(int resultCode, Intent data);
}
