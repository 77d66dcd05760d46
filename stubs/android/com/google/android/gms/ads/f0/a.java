/* Stand-in for Google Mobile Ads, an ad service this build does not rebuild: RewardItem under its short name; a() = type, b() = amount. */
package com.google.android.gms.ads.f0;

public interface a {
    String a();

    int b();
}
