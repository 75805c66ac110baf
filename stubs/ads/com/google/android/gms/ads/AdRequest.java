// Stand-in for Google Mobile Ads (play-services-ads 20.x shape): rewarded ads never fill, see rewarded/RewardedAd.java.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
