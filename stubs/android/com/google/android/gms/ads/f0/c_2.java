/* Stand-in for Google Mobile Ads, an ad service this build does not rebuild: RewardedAdLoadCallback under its short name; a(f0.b) = loaded, a(l) = failed. */
package com.google.android.gms.ads.f0;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public abstract class c_2 extends RewardedAdLoadCallback {

    public abstract void a(b ad);

    public abstract void a(l loadAdError);

    @Override
    public void onAdLoaded(RewardedAd ad) {
        a(ad);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        a(loadAdError);
    }
}
