/* Stand-in for Google Mobile Ads, an ad service this build does not rebuild: AdError under its short name. */
package com.google.android.gms.ads;

public class a {
}
