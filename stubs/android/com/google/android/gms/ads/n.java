/* Stand-in for Google Mobile Ads, an ad service this build does not rebuild: MobileAds under its short name; a(Context, a0.c_2) = initialize, a(r) = setRequestConfiguration. */
package com.google.android.gms.ads;

import android.content.Context;

public class n extends MobileAds {

    public static void a(Context context, com.google.android.gms.ads.a0.c_2 listener) {
        initialize(context, listener);
    }

    public static void a(r configuration) {
        setRequestConfiguration(configuration);
    }
}
