/* Stand-in for Google Mobile Ads, an ad service this build does not rebuild: InitializationStatus. */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
