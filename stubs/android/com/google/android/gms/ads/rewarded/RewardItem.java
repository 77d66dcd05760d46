/* Stand-in for Google Mobile Ads, an ad service this build does not rebuild: RewardItem. */
package com.google.android.gms.ads.rewarded;

public interface RewardItem extends com.google.android.gms.ads.f0.a {
}
