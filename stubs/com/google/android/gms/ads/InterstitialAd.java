// Stand-in for Google Mobile Ads' interstitial (an ad service, not served by a reachable registry):
// no ad is ever served, so none is ever loaded.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public boolean isLoaded() {
        // Always false; the real one reports a loaded ad.
        return false;
    }

    public void show() {
    }
}
