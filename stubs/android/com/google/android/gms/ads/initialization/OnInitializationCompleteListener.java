/* Stand-in for Google Mobile Ads, an ad service this build does not rebuild: OnInitializationCompleteListener. */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
