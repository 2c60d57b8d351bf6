// Stand-in for Meta Audience Network's AudienceNetworkAds: nothing to initialize here.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    /**
     * Does nothing here, unlike the real method, which starts initializing the Audience Network
     * SDK.
     */
    public static void initialize(Context context) {
    }
}
