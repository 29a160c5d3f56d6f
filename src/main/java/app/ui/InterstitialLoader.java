/*
 * Load callback that stores each interstitial ad result in the application's interstitialAd field,
 * where other code can look for a ready ad.
 */
package app.ui;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.vpn.fasttvpn.MainApplication;

public class InterstitialLoader extends InterstitialAdLoadCallback {
    public final MainApplication application;

    public InterstitialLoader(MainApplication application) {
        super();
        this.application = application;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        application.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Clearing the field on failure stops an earlier loaded ad from staying there after a
        // later load fails.
        application.interstitialAd = null;
    }
}
