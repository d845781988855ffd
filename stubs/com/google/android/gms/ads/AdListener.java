// Stand-in for Google Mobile Ads' listener (an ad service, not served by a reachable registry).
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
