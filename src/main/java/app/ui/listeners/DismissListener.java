/*
 * A dialog button listener that just dismisses the dialog; the activity it stores is never read by
 * the click.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.vpn.fasttvpn.activity.MainActivity;

public class DismissListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public DismissListener(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
