/*
 * Finishes the login run from the splash screen: on error it shows a network-error dialog whose OK
 * goes back, and on success it stores a first-time flag and moves to the next screen.
 */
package app.ui.listeners;

import AUZ.aUx.CoB.COX.aux;
import AUZ.aUx.CoB.nuF.COX;

import androidx.appcompat.app.AlertDialog;

import android.content.Context;
import android.content.SharedPreferences;

import com.vpn.fasttvpn.R;
import com.vpn.fasttvpn.activity.SplashScreen;

public class SplashLoginCallback implements aux {
    public final SplashScreen splashScreen;

    public SplashLoginCallback(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public void aux(COX cox) {
        AlertDialog.Builder builder = new AlertDialog.Builder(splashScreen);
        builder.setTitle(splashScreen.getString(R.string.network_error));
        builder.setMessage(cox.getMessage());

        // OK both closes the dialog and goes back, so a failed login never reaches openNextScreen.
        builder.setPositiveButton(splashScreen.getString(R.string.ok), (dialog, which) -> {
            dialog.cancel();
            splashScreen.onBackPressed();
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

    @Override
    public void Aux(Object o) {
        // apply updates the in-memory value at once and writes to disk in the background, so the
        // next screen can read the flag without waiting.
        SharedPreferences.Editor prefs = splashScreen.getSharedPreferences(
                "whatsapp_pref", Context.MODE_PRIVATE).edit();
        prefs.putBoolean("isfirsttime", true);
        prefs.apply();
        SplashScreen.openNextScreen(splashScreen);


    }
}
