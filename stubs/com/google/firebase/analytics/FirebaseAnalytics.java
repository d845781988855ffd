// Stand-in for Firebase Analytics (an analytics service, not served by a reachable registry): records nothing.
package com.google.firebase.analytics;

import android.content.Context;

public class FirebaseAnalytics {

    public static FirebaseAnalytics getInstance(Context context) {
        // A new object each call; the real one is shared.
        return new FirebaseAnalytics();
    }
}
