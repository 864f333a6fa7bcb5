// Stand-in for the ad network SDK's public reward-video ad interface (its "api" library, not published):
// the members the given files use.
package com.kwad.sdk.api;

public interface KsRewardVideoAd {
    interface RewardAdInteractionListener {
        void onExtraRewardVerify(int extraRewardType);
    }
}
