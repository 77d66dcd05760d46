/* Stand-in for Google Mobile Ads, an ad service this build does not rebuild: InitializationStatus under its short name. */
package com.google.android.gms.ads.a0;

public interface b {
}
