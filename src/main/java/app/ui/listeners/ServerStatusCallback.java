package app.ui.listeners;

import AUZ.aUx.CoB.COX.aux;
import AUZ.aUx.CoB.nuF.COX;

import AUZ.aux.aux.AuN_2;

import com.vpn.fasttvpn.R;
import com.vpn.fasttvpn.activity.MainActivity;

/**
 * Refreshes the country label and flag. The success and error paths run the same steps; keep them
 * in step.
 */
public class ServerStatusCallback implements aux {

    public final MainActivity.SessionListener owner;
    public ServerStatusCallback(MainActivity.SessionListener owner) {
        this.owner = owner;
    }

    @Override
    public void Aux(Object o) {
        // The view updates are posted to the UI thread because views must only be touched there.
        owner.activity.runOnUiThread(() -> {
            // A null country is normalised to empty strings, which then shows Best Server.
            if (MainActivity.getCountryName(owner.activity) == null) {
                MainActivity.setCountryCode(owner.activity, "");
                MainActivity.setCountryName(owner.activity, "");
            }
            if (MainActivity.getCountryName(owner.activity) == null) {
                MainActivity.getBinding(owner.activity).homeViews.textFour.setText("UNKNOWN");
                MainActivity.getBinding(owner.activity).homeViews.imageTwo.setImageResource(R.drawable.earth);
            } else if (MainActivity.getCountryName(owner.activity).equals("")) {
                MainActivity.getBinding(owner.activity).homeViews.textFour.setText("Best Server");
                MainActivity.getBinding(owner.activity).homeViews.imageTwo.setImageResource(R.drawable.earth);
                return;
            } else {
                MainActivity.getBinding(owner.activity).homeViews.textFour.setText(MainActivity.getCountryName(owner.activity));
            }
            // Flag file name is the stored code plus .svg, e.g. code de gives de.svg.
            String flag_url= "https://cdnjs.cloudflare.com/ajax/libs/flag-icon-css/3.4.3/flags/4x3/" + MainActivity.getCountryCode(owner.activity) + ".svg";
            AuN_2.Aux().AUZ(owner.activity).aUx(R.drawable.earth, R.drawable.earth)
                    .aux(flag_url, MainActivity.getBinding(owner.activity).homeViews.imageTwo);

        });
    }

    @Override
    public void aux(COX cox) {
        // Same steps as the success path above.
        owner.activity.runOnUiThread(() -> {
            if (MainActivity.getCountryName(owner.activity) == null) {
                MainActivity.setCountryCode(owner.activity, "");
                MainActivity.setCountryName(owner.activity, "");
            }
            if (MainActivity.getCountryName(owner.activity) == null) {
                MainActivity.getBinding(owner.activity).homeViews.textFour.setText("UNKNOWN");
                MainActivity.getBinding(owner.activity).homeViews.imageTwo.setImageResource(R.drawable.earth);
            } else if (MainActivity.getCountryName(owner.activity).equals("")) {
                MainActivity.getBinding(owner.activity).homeViews.textFour.setText("Best Server");
                MainActivity.getBinding(owner.activity).homeViews.imageTwo.setImageResource(R.drawable.earth);
                return;
            } else {
                MainActivity.getBinding(owner.activity).homeViews.textFour.setText(MainActivity.getCountryName(owner.activity));
            }
            String flag_url = "https://cdnjs.cloudflare.com/ajax/libs/flag-icon-css/3.4.3/flags/4x3/" + MainActivity.getCountryCode(owner.activity) + ".svg";
            AuN_2.Aux().AUZ(owner.activity).aUx(R.drawable.earth, R.drawable.earth)
                    .aux(flag_url, MainActivity.getBinding(owner.activity).homeViews.imageTwo);

        });

    }
}
