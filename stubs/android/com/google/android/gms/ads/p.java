/* Stand-in for Google Mobile Ads, an ad service this build does not rebuild: OnUserEarnedRewardListener under its short name; a(f0.a). */
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface p extends OnUserEarnedRewardListener {
    void a(com.google.android.gms.ads.f0.a reward);

    @Override
    default void onUserEarnedReward(RewardItem reward) {
        a(reward);
    }
}
