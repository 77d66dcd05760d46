/* Stand-in for Google Mobile Ads, an ad service this build does not rebuild: FullScreenContentCallback; d() = shown, b() = dismissed. */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void d() {
    }

    public void b() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
