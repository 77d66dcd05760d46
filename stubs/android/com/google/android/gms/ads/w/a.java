/*
 * Stand-in for Google Mobile Ads, an ad service this build does not rebuild: AppOpenAd under its short name;
 * a(Context, String, f_2, orientation, a_2) = load, a(k) = setFullScreenContentCallback, a(Activity) = show.
 */
package com.google.android.gms.ads.w;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.k;
import com.google.android.gms.ads.l;

import java.util.function.Consumer;

public class a extends FullScreenAd {

    a() {
        super("App open ad");
    }

    public static void a(Context context, String adUnitId, f_2 request, int orientation, final a_2 loadCallback) {
        load(new a(), adUnitId, new Consumer<a>() {
            @Override
            public void accept(a ad) {
                loadCallback.a(ad);
            }
        });
    }

    public void a(k callback) {
        setFullScreenContentCallback(callback);
    }

    public void a(Activity activity) {
        present(activity, null);
    }

    /** AppOpenAdLoadCallback: a(w.a) = loaded, a(l) = failed. */
    public abstract static class a_2 {

        public abstract void a(a ad);

        public abstract void a(l loadAdError);
    }
}
