/* Stand-in for Google Mobile Ads, an ad service this build does not rebuild: LoadAdError under its short name. */
package com.google.android.gms.ads;

public class l extends AdError {
}
