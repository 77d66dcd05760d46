/* Stand-in for Google Mobile Ads, an ad service this build does not rebuild: LoadAdError. */
package com.google.android.gms.ads;

public class LoadAdError extends l {
}
