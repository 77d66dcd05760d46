/* Stand-in for Google Mobile Ads, an ad service this build does not rebuild: AdRequest under its short name; f_2.a = its Builder, a() = build. */
package com.google.android.gms.ads;

public class f_2 extends AdRequest {

    public static class a {

        public f_2 a() {
            return new f_2();
        }
    }
}
