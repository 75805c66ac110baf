// Stand-in for Google Mobile Ads (play-services-ads 20.x shape): rewarded ads never fill, see rewarded/RewardedAd.java.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
