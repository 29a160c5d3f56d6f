/*
 * Ends a login started from MainActivity: both outcomes dismiss the progress dialog first, then
 * either show a network-error dialog whose OK leaves the screen, or toast that login is done.
 */
package app.ui.listeners;

import AUZ.aUx.CoB.COX.aux;
import AUZ.aUx.CoB.nuF.COX;

import androidx.appcompat.app.AlertDialog;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.vpn.fasttvpn.R;
import com.vpn.fasttvpn.activity.MainActivity;

public class LoginCallback implements aux {

    public final MainActivity activity;
    public final ProgressDialog progressDialog;

    public LoginCallback(MainActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void aux(COX cox) {
        // Dismissed before the alert is built, so the progress spinner is gone before the error
        // dialog appears.
        progressDialog.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(R.string.network_error));
        builder.setMessage(cox.getMessage());

        builder.setPositiveButton(activity.getString(R.string.ok), (dialog, which) -> {
            dialog.cancel();
            // Cancelling alone would keep the user on this screen; the back press is what exits
            // it.
            activity.onBackPressed();

        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

    @Override
    public void Aux(Object o) {
        progressDialog.dismiss();
        Toast.makeText(activity,"Login Done, Try Connecting VPN Now",Toast.LENGTH_LONG).show();



    }
}
