// Stand-in for the ad aggregator (com.milavia.ad.sdk): what happens to an ad once it is shown.
package com.milavia.ad.sdk;

public interface FunAdInteractionListener {
    void onAdShow(String sid, String adSlot, String platform);

    void onAdClicked(String sid, String adSlot, String platform);

    void onAdClose(String sid);

    void onAdError(String sid);

    void onRewardedVideo(String sid, String adSlot, String platform);
}
