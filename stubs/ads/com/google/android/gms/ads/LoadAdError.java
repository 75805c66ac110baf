// Stand-in for Google Mobile Ads (play-services-ads 20.x shape): rewarded ads never fill, see rewarded/RewardedAd.java.
// Given to onAdFailedToLoad for every load: no fill.
package com.google.android.gms.ads;

public class LoadAdError {
    public LoadAdError() {
    }
}
