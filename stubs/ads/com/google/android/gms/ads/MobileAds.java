// Stand-in for Google Mobile Ads (play-services-ads 20.x shape): rewarded ads never fill, see rewarded/RewardedAd.java.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    /** Does nothing: there is no ad service to start. */
    public static void initialize(Context context) {
    }
}
