/* Stand-in for Google Mobile Ads, an ad service this build does not rebuild: AdError. */
package com.google.android.gms.ads;

public class AdError extends a {
}
