/*
 * Loads an app-open ad whenever the process comes to the foreground and hands it the current
 * activity as soon as it arrives. The constructor registers for activity callbacks, which keep
 * currentActivity up to date, and for process lifecycle events, whose ON_START calls loadAd. The
 * full-screen callback sets and clears the static isAdShowing flag. That flag blocks both new
 * loads and the use of a freshly loaded ad while one is on screen.
 */
package com.melmedor.oracaoparaatrairdinheiro2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.k;
import com.google.android.gms.ads.l;

/**
 * Loads and shows app open ads.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Static and read from resources on each constructor call, then used by every load request.
     */
    private static String adUnitId;
    private final AdsClass application;
    /**
     * Last activity to start or resume; it is cleared whenever any activity is destroyed, so it
     * can be null when an ad arrives.
     */
    private Activity currentActivity;
    private com.google.android.gms.ads.w.a appOpenAd = null;
    private com.google.android.gms.ads.w.a.a_2 loadCallback;

    /**
     * Whether an app open ad is currently showing.
     */
    private static boolean isAdShowing = false;

    public AppOpenManager(AdsClass adsClass) {
        this.application = adsClass;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        adUnitId = application.getString(R.string.openapp_ad_unit_id);
    }

    /**
     * Request an ad
     */
    public void loadAd() {

        // Do not load an ad while one is showing.
        if (isAdShowing) {
            return;
        }

        loadCallback = new com.google.android.gms.ads.w.a.a_2() {
            @Override
            public void a(l loadAdError) {
            }

            @Override
            public void a(com.google.android.gms.ads.w.a ad) {
                // Called when an app open ad has loaded.
                if (!isAdShowing) {
                    // Reached only if no ad is showing when the result arrives, because the flag
                    // may have been set after the request went out.
                    appOpenAd = ad;

                    k fullScreenContentCallback =
                            new k() {
                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Set the flag to true if the ad is showing.
                                    isAdShowing = true;
                                }

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Set the reference to null.
                                    appOpenAd = null;
                                    isAdShowing = false;

                                }

                                @Override
                                public void a(com.google.android.gms.ads.a adError) {
                                }
                            };


                    // The callback is attached before appOpenAd.a(currentActivity) runs, so the
                    // showed and dismissed events update isAdShowing and appOpenAd.
                    appOpenAd.a(fullScreenContentCallback);
                    appOpenAd.a(currentActivity);

                }
            }
        };

        f_2 request = buildAdRequest();
        // Starts the load asynchronously, and loadCallback receives the outcome.
        com.google.android.gms.ads.w.a.a(
                application,
                adUnitId,
                request,
                1,
                loadCallback);
    }

    /**
     * Creates and returns ad request.
     */
    private f_2 buildAdRequest() {
        return new f_2.a().a();
    }

    @Override
    public void onActivityCreated(Activity p1, Bundle p2) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity p1, Bundle p2) {
    }

    @Override
    public void onActivityPaused(Activity p1) {
    }

    @Override
    public void onActivityStopped(Activity p1) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }


    /**
     * Runs through the generated adapter when the whole process reaches ON_START, that is when the
     * first activity starts or the app returns from the background.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        loadAd();
    }
}
