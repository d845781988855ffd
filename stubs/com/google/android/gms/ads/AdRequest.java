// Stand-in for Google Mobile Ads' request (an ad service, not served by a reachable registry).
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
