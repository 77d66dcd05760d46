/* Stand-in for Google Mobile Ads, an ad service this build does not rebuild: AdRequest and its Builder. */
package com.google.android.gms.ads;

public class AdRequest {

    protected AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
