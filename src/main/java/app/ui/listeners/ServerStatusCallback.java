/*
 * Refreshes the home screen's country label and flag from the activity's selected country. The
 * work is posted with runOnUiThread so the views are touched on the main thread. The success and
 * error callbacks run the same code, so the display is refreshed either way and the error is not
 * reported.
 */
package app.ui.listeners;

import AUZ.aUx.CoB.COX.aux;
import AUZ.aUx.CoB.nuF.COX;

import AUZ.aux.aux.AuN_2;

import com.vpn.fasttvpn.R;
import com.vpn.fasttvpn.activity.MainActivity;

public class ServerStatusCallback implements aux {

    public final MainActivity.SessionListener owner;
    public ServerStatusCallback(MainActivity.SessionListener owner) {
        this.owner = owner;
    }

    @Override
    public void Aux(Object o) {
        owner.activity.runOnUiThread(() -> {
            // A null name is replaced by an empty name and code, which the next check then shows
            // as Best Server.
            if (owner.activity.selectedCountryName == null) {
                owner.activity.selectedCountryCode = "";
                owner.activity.selectedCountryName = "";
            }
            if (owner.activity.selectedCountryName == null) {
                owner.activity.binding.homeViews.countryText.setText("UNKNOWN");
                owner.activity.binding.homeViews.flagImage.setImageResource(R.drawable.earth);
            } else if (owner.activity.selectedCountryName.equals("")) {
                owner.activity.binding.homeViews.countryText.setText("Best Server");
                owner.activity.binding.homeViews.flagImage.setImageResource(R.drawable.earth);
                return;
            } else {
                // For a named country the label is set here, and the flag below comes from a URL
                // built from selectedCountryCode, so code "fr" makes the URL end in fr.svg.
                owner.activity.binding.homeViews.countryText.setText(owner.activity.selectedCountryName);
            }
            String flag_url= "https://cdnjs.cloudflare.com/ajax/libs/flag-icon-css/3.4.3/flags/4x3/" + owner.activity.selectedCountryCode + ".svg";
            AuN_2.Aux().AUZ(owner.activity).aUx(R.drawable.earth, R.drawable.earth)
                    .aux(flag_url, owner.activity.binding.homeViews.flagImage);

        });
    }

    @Override
    public void aux(COX cox) {
        // Same display logic as Aux, so a failed status call still leaves the screen matching the
        // stored selection.
        owner.activity.runOnUiThread(() -> {
            if (owner.activity.selectedCountryName == null) {
                owner.activity.selectedCountryCode = "";
                owner.activity.selectedCountryName = "";
            }
            if (owner.activity.selectedCountryName == null) {
                owner.activity.binding.homeViews.countryText.setText("UNKNOWN");
                owner.activity.binding.homeViews.flagImage.setImageResource(R.drawable.earth);
            } else if (owner.activity.selectedCountryName.equals("")) {
                owner.activity.binding.homeViews.countryText.setText("Best Server");
                owner.activity.binding.homeViews.flagImage.setImageResource(R.drawable.earth);
                return;
            } else {
                owner.activity.binding.homeViews.countryText.setText(owner.activity.selectedCountryName);
            }
            String flag_url = "https://cdnjs.cloudflare.com/ajax/libs/flag-icon-css/3.4.3/flags/4x3/" + owner.activity.selectedCountryCode + ".svg";
            AuN_2.Aux().AUZ(owner.activity).aUx(R.drawable.earth, R.drawable.earth)
                    .aux(flag_url, owner.activity.binding.homeViews.flagImage);

        });

    }
}
