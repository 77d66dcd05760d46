/* Stand-in for Google Mobile Ads, an ad service this build does not rebuild: RewardItem under its short name. */
package com.google.android.gms.ads.f0;

public interface a {
    String getType();

    int getAmount();
}
