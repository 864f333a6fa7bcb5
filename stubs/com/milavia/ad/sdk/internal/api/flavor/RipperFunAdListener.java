// Stand-in for the ad aggregator's detailed listener (internal.api.flavor.RipperFunAdListener):
// the network reports to it with the ad's details (RippedAd, price) instead of the short
// FunAdInteractionListener calls, which it forwards here.
package com.milavia.ad.sdk.internal.api.flavor;

import com.milavia.ad.sdk.FunAdInteractionListener;
import com.milavia.ad.sdk.internal.api.ripper.RippedAd;

public abstract class RipperFunAdListener implements FunAdInteractionListener {

    public abstract void onAdShow(String sid, String placeSid, String placeId, String platform, String adType,
                                  double price, boolean bidding, String uniqueId, int adCount, String extra);

    public abstract void onAdClose(String sid, String placeSid, String placeId, String platform,
                                   double price, boolean bidding, String uniqueId, int adCount, String extra);

    public abstract void onAdError(String sid, String placeSid, String placeId, String platform, String message);

    public abstract void onAdClicked(String sid, String placeSid, String placeId, String platform, String adType,
                                     RippedAd rippedAd, int adCount, String extra);

    public abstract void onAdShowWithRipper(String sid, String placeId, String platform, boolean bidding,
                                            double price, RippedAd rippedAd);

    public abstract void onRewardedVideo(String sid, boolean complete, String placeSid, int code, String placeId,
                                         String platform, String adType, String uniqueId, double price,
                                         boolean bidding, String extra, int adCount, String message);

    public abstract void onVideoComplete(String sid, String placeSid, String placeId, String platform, String adType);

    public abstract void onVideoSkip(String sid, String placeSid, String placeId, String platform, String adType);

    @Override
    public void onAdShow(String sid, String adSlot, String platform) {
        onAdShow(sid, adSlot, "", platform, "", 0d, false, "", 1, "");
    }

    @Override
    public void onAdClicked(String sid, String adSlot, String platform) {
        onAdClicked(sid, adSlot, "", platform, "", null, 1, "");
    }

    @Override
    public void onAdClose(String sid) {
        onAdClose(sid, "", "", "", 0d, false, "", 1, "");
    }

    @Override
    public void onAdError(String sid) {
        onAdError(sid, "", "", "", "");
    }

    @Override
    public void onRewardedVideo(String sid, String adSlot, String platform) {
        onRewardedVideo(sid, true, adSlot, 0, "", platform, "", "", 0d, false, "", 1, "");
    }
}
