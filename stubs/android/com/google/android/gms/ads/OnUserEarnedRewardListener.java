/* Stand-in for Google Mobile Ads, an ad service this build does not rebuild: OnUserEarnedRewardListener. */
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem reward);
}
