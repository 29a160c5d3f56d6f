// Stand-in for the activity result API's launcher (outside code whose served build needs resources this aapt can't compile).
package aUx.aux.AUK;

import androidx.core.app.ActivityOptionsCompat;

public interface aUM_2<I> {
    void aux(I input, ActivityOptionsCompat options);
}
