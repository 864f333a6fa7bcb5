// Stand-in for the ad network SDK's listener of the reward page's status (not published).
package com.kwad.components.ad.reward.interaction;

public interface RewardStatusListener {
    void onRewardStatusChanged(RewardStatusInfo statusInfo);
}
