// Stand-in for Google Mobile Ads' banner (an ad service, not served by a reachable registry): an empty view.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads nothing; the real AdView requests a banner.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
