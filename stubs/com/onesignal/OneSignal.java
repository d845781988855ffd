// Stand-in for OneSignal push notifications (a push service, not served by a reachable registry): sends nothing.
package com.onesignal;

import android.content.Context;

public class OneSignal {

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {

        /**
         * Does nothing; the real init starts the OneSignal SDK.
         */
        public void init() {
        }
    }
}
