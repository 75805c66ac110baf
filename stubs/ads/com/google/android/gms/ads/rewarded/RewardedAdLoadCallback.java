// Stand-in for Google Mobile Ads (play-services-ads 20.x shape): rewarded ads never fill, see rewarded/RewardedAd.java.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {
    public void onAdLoaded(RewardedAd rewardedAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
