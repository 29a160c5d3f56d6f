/*
 * Countdown timer for the splash screen. Ticks only print a log line. When the time runs out it
 * opens MainActivity and finishes the splash screen, so back navigation does not return to it.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.CountDownTimer;

import com.vpn.fasttvpn.activity.MainActivity;
import com.vpn.fasttvpn.activity.SplashScreen;

public class SplashTimer extends CountDownTimer {
    public final SplashScreen splashScreen;

    public SplashTimer(SplashScreen splashScreen, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.splashScreen = splashScreen;
    }

    @Override
    public void onTick(long l) {
        System.out.println("ticking");
    }

    @Override
    public void onFinish() {
        try {
            Intent mainIntent = new Intent(splashScreen.getApplicationContext(), MainActivity.class);
            splashScreen.startActivity(mainIntent);
            splashScreen.finish();
        } catch (Exception e) {
        }
    }
}
