/* Stand-in for Google Mobile Ads, an ad service this build does not rebuild: OnInitializationCompleteListener under its short name; a(a0.b). */
package com.google.android.gms.ads.a0;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public interface c_2 extends OnInitializationCompleteListener {
    void a(b status);

    @Override
    default void onInitializationComplete(InitializationStatus status) {
        a(status);
    }
}
