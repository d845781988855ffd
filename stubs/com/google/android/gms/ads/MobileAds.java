// Stand-in for Google Mobile Ads (an ad service, not served by a reachable registry): no ad is ever served.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /**
     * Does nothing; the real call initializes the ads SDK.
     */
    public static void initialize(Context context, String applicationCode) {
    }
}
