/*
 * Stand-in for Google Mobile Ads, an ad service this build does not rebuild: what its full-screen ads
 * (rewarded, interstitial, app open) share. A load always hands a loaded ad to its callback on the
 * main thread; show reports shown, then (rewarded) the reward, then dismissed. Nothing is fetched
 * or drawn: loads and shows are logged under the tag "Ads".
 */
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.function.Consumer;

public abstract class FullScreenAd {

    private final String kind;
    private FullScreenContentCallback callback;

    protected FullScreenAd(String kind) {
        this.kind = kind;
    }

    protected static <A extends FullScreenAd> void load(final A ad, String adUnitId, final Consumer<A> onLoaded) {
        Log.i("Ads", ((FullScreenAd) ad).kind + " loaded for " + adUnitId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                onLoaded.accept(ad);
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Runs synchronously within show; real ads report dismissal only when the user closes them.
     */
    protected void present(Activity activity, Runnable reward) {
        Log.i("Ads", kind + " shown on " + activity);
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
        if (reward != null) {
            reward.run();
        }
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
