// Stand-in for the activity result API's result (outside code whose served build needs resources this aapt can't compile).
package aUx.aux.AUK;

import android.content.Intent;

public class aux {
    public final int CoB;
    public final Intent cOC;

    public aux(int resultCode, Intent data) {
        CoB = resultCode;
        cOC = data;
    }
}
