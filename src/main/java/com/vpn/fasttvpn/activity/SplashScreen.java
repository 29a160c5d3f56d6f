/*
 * Picks the route out of the splash screen by the isfirsttime flag in the app's shared
 * preferences. When the flag is true the timer starts at once. Otherwise the SDK login runs first,
 * with a SplashLoginCallback that gets this screen. Nothing in this class sets the flag.
 */
package com.vpn.fasttvpn.activity;

import app.ui.listeners.SplashLoginCallback;
import app.ui.listeners.SplashTimer;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.vpn.fasttvpn.MainApplication;
import com.vpn.fasttvpn.R;

public class SplashScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        if (getSharedPreferences("whatsapp_pref", Context.MODE_PRIVATE).getBoolean("isfirsttime", false)) {
            openNextScreen(this);
        } else {
            MainApplication.vpnSdk.login(new SplashLoginCallback(this));
        }
    }

    public static void openNextScreen(SplashScreen splash) {
        new SplashTimer(splash, 2000, 1000).start();
    }
}
