/*
 * Application subclass that, at process start, sets up the image library, starts the Mobile Ads
 * SDK after a delay and creates the app-open ad manager.
 */
package com.melmedor.oracaoparaatrairdinheiro2;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Timer;
import java.util.TimerTask;

public class AdsClass extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // Fresco must be initialized before any of its views are inflated, so it runs first.
        Fresco.initialize(this);

        // Initialize the Google Mobile Ads SDK on a background thread.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs 3000 ms after onCreate on the Timer's thread, and its completion listener
                // does nothing.
                MobileAds.initialize(AdsClass.this,
                        new OnInitializationCompleteListener() {
                            @Override
                            public void onInitializationComplete(InitializationStatus initializationStatus) {
                            }
                        });
            }
        }, 3000L);

        // The constructor registers the manager with the application and the process lifecycle,
        // which keeps it reachable without a field here.
        new AppOpenManager(this);

    }
}
