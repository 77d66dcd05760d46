/* Stand-in for Google Mobile Ads, an ad service this build does not rebuild: FullScreenContentCallback under its short name; a(a) = failed to show. */
package com.google.android.gms.ads;

public abstract class k extends FullScreenContentCallback {

    public void a(a adError) {
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        a(adError);
    }
}
