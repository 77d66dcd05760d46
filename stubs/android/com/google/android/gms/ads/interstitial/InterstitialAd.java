/* Stand-in for Google Mobile Ads, an ad service this build does not rebuild: InterstitialAd. */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

import java.util.function.Consumer;

public class InterstitialAd extends FullScreenAd {

    InterstitialAd() {
        super("Interstitial ad");
    }

    /**
     * Always reports a loaded ad and never calls onAdFailedToLoad, unlike the real service, where
     * a load can fail.
     */
    public static void load(Context context, String adUnitId, AdRequest request, final InterstitialAdLoadCallback loadCallback) {
        load(new InterstitialAd(), adUnitId, new Consumer<InterstitialAd>() {
            @Override
            public void accept(InterstitialAd ad) {
                loadCallback.onAdLoaded(ad);
            }
        });
    }

    public void show(Activity activity) {
        present(activity, null);
    }
}
