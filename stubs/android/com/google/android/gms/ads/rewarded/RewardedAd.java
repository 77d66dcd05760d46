/* Stand-in for Google Mobile Ads, an ad service this build does not rebuild: RewardedAd; shown, it grants one "Reward". */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.p;

import java.util.function.Consumer;

public class RewardedAd extends com.google.android.gms.ads.f0.b {

    private static final RewardItem REWARD = new RewardItem() {
        @Override
        public String getType() {
            return "Reward";
        }

        @Override
        public int getAmount() {
            return 1;
        }
    };

    public static void load(Context context, String adUnitId, AdRequest request, final RewardedAdLoadCallback loadCallback) {
        load(new RewardedAd(), adUnitId, new Consumer<RewardedAd>() {
            @Override
            public void accept(RewardedAd ad) {
                loadCallback.onAdLoaded(ad);
            }
        });
    }

    /**
     * Always grants the fixed reward, but the real service grants the ad unit's set reward only
     * when the user earns it.
     */
    public void show(Activity activity, final OnUserEarnedRewardListener listener) {
        present(activity, new Runnable() {
            @Override
            public void run() {
                listener.onUserEarnedReward(REWARD);
            }
        });
    }

    @Override
    public void a(Activity activity, p listener) {
        show(activity, listener);
    }
}
