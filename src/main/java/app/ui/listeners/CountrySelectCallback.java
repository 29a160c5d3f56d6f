/*
 * Opens the server picker when the activity is ready and the result is true, and otherwise asks
 * the user to log in. onServerChosen then shows the picked country on the home screen and stores
 * its code and name in the activity. It then calls MainActivity.onCountryChanged and starts a
 * reconnect through o4.aux with a ReconnectCallback, so the selection changes the live session.
 */
package app.ui.listeners;

import AUZ.aUx.CoB.COX.aux;
import AUZ.aUx.CoB.nuF.COX;
import AUZ.aUx.cOP.o4;
import AUZ.aux.aux.AuN_2;

import android.app.Activity;
import android.content.Intent;

import com.vpn.fasttvpn.R;
import com.vpn.fasttvpn.activity.ChooseServerActivity;
import com.vpn.fasttvpn.activity.MainActivity;

import java.util.Locale;
import java.util.Objects;

public class CountrySelectCallback implements aux {
    public final MainActivity activity;

    public CountrySelectCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void Aux(Object o) {
        boolean isConnected = (boolean) o;
        // While activity.ready is false nothing happens at all, not even the login prompt.
        if (activity.ready)
        {
            if (isConnected) {
                try {
                    Intent intent = new Intent(activity, ChooseServerActivity.class);
                    activity.chooseServerRequest.request.aux(intent, null);
                    // onServerChosen is the handler that later receives the picker's result for
                    // this request.
                    activity.chooseServerRequest.callback = this::onServerChosen;
                } catch (Exception e) {
                }
            } else {
                activity.showToast("Login please");
                MainActivity.login(activity);
            }
        }
    }

    @Override
    public void aux(COX cox) {
        activity.handleVpnError(cox);
    }


    public void onServerChosen(aUx.aux.AUK.aux result) {
        if (result.CoB == Activity.RESULT_OK) {
            // Both the result data and the extra must be present, or requireNonNull throws. The
            // code is lowercased, so "US" becomes "us".
            String Country_data = Objects.requireNonNull(Objects.requireNonNull(result.cOC).getStringExtra("My_Country_data")).toLowerCase();
            System.out.println("mycountrydatais" + Country_data + "_");
            // A Locale with an empty language and the code as its region gives the country's
            // display name, for example "us" gives United States in an English default locale.
            Locale country = new Locale("", Country_data);

            // An empty code means the best server, so a fixed label and the earth icon replace the
            // flag. The stored name becomes empty, because getDisplayCountry of an empty region is
            // empty.
            if (Country_data.equals("")) {
                activity.binding.homeViews.countryText.setText("Best Server");
                activity.binding.homeViews.flagImage.setImageResource(activity.getResources().getIdentifier("drawable/earth", "drawable", activity.getPackageName()));
                System.out.println("mycountrydatais 00");

            } else {
                // The flag is fetched from a remote URL that ends in the lowercase code plus .svg.
                String flag_url = "https://cdnjs.cloudflare.com/ajax/libs/flag-icon-css/3.4.3/flags/4x3/" + Country_data + ".svg";
                AuN_2.Aux().AUZ(activity).aUx(R.drawable.earth, R.drawable.earth)
                        .aux(flag_url, activity.binding.homeViews.flagImage);

                activity.binding.homeViews.countryText.setText(country.getDisplayCountry());

            }
            activity.selectedCountryName = country.getDisplayCountry();
            activity.selectedCountryCode = Country_data;

            MainActivity.onCountryChanged(activity);

            // Runs after both fields are updated, so anything that reads selectedCountryCode
            // during the reconnect sees the new choice.
            o4.aux(new ReconnectCallback(this));

        }
    }
}
