/* Stand-in for Google Mobile Ads, an ad service this build does not rebuild: RequestConfiguration under its short name; r.a = its Builder (a(List), a()). */
package com.google.android.gms.ads;

import java.util.List;

public class r extends RequestConfiguration {

    r(List<String> testDeviceIds) {
        super(testDeviceIds);
    }

    public static class a extends RequestConfiguration.Builder {

        public a a(List<String> testDeviceIds) {
            setTestDeviceIds(testDeviceIds);
            return this;
        }

        public r a() {
            return new r(testDeviceIds);
        }
    }
}
