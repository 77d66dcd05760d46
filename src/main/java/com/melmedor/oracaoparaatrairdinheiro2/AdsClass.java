package com.melmedor.oracaoparaatrairdinheiro2;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.gms.ads.a0.b;
import com.google.android.gms.ads.n;

import java.util.Timer;
import java.util.TimerTask;

public class AdsClass extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        Fresco.initialize(this);

        // Initialize the Google Mobile Ads SDK on a background thread.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                n.a(AdsClass.this,
                        new com.google.android.gms.ads.a0.c_2() {
                            @Override
                            public void a(b initializationStatus) {
                            }
                        });
            }
        }, 3000L);

        new AppOpenManager(this);

    }
}
