/*
 * Stand-in for Google Mobile Ads, an ad service this build does not rebuild: RewardedAd under its short name;
 * a(Context, String, f_2, c_2) = load, a(k) = setFullScreenContentCallback, a(Activity, p) = show.
 */
package com.google.android.gms.ads.f0;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.k;
import com.google.android.gms.ads.p;
import com.google.android.gms.ads.rewarded.RewardedAd;

public abstract class b extends FullScreenAd {

    protected b() {
        super("Rewarded ad");
    }

    public static void a(Context context, String adUnitId, f_2 request, c_2 loadCallback) {
        RewardedAd.load(context, adUnitId, request, loadCallback);
    }

    public void a(k callback) {
        setFullScreenContentCallback(callback);
    }

    public abstract void a(Activity activity, p listener);
}
