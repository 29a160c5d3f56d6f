/*
 * Shows traffic usage from a limit result on MainActivity's home view; on error it refreshes the
 * UI before passing the error to the activity's handler.
 */
package app.ui.listeners;

import AUZ.AUF.Aux.aux.AUK.aux.vc0;
import AUZ.aUx.AUF.auX.cOP.AUK_2;
import AUZ.aUx.CoB.COX.aux;
import AUZ.aUx.CoB.nuF.COX;

import com.vpn.fasttvpn.R;
import com.vpn.fasttvpn.activity.MainActivity;

public class TrafficCallback implements aux {

    public final MainActivity activity;


    @Override
    public void aux(COX cox) {
        MainActivity.updateUi(activity);
        activity.handleError(cox);
    }


    public TrafficCallback(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void Aux(Object o) {
        AUK_2 limitResponse = (AUK_2)o;
        // Any exception inside this block is swallowed, which leaves the previous traffic text on
        // screen.
        try {
            // Comparing from the constant side means a null aux field takes the numeric branch
            // instead of throwing here.
            if ("UNLIMITED".equals(limitResponse.aux)) {
                activity.binding.homeViews.trafficText.setText("UNLIMITED");
            } else {
                // AUZ_4 and aUx each go through vc0.COM3 and get an "Mb" suffix; they then fill
                // the two traffic_limit placeholders, used first and limit second.
                String used = vc0.COM3(limitResponse.AUZ_4) + "Mb";
                String limit = vc0.COM3(limitResponse.aUx) + "Mb";
                activity.binding.homeViews.trafficText.setText(
                        activity.getResources().getString(R.string.traffic_limit, used, limit));
            }
        } catch (Exception ignored) {
        }
    }
}
