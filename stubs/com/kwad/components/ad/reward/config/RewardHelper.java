// Stand-in for the ad network SDK's reward-page settings helper (not published): read from the given
// RewardConfig items.
package com.kwad.components.ad.reward.config;

import com.kwad.sdk.core.response.model.AdInfo;

public final class RewardHelper {
    private RewardHelper() {
    }

    public static long getAnimDelay() {
        return RewardConfig.configDelayMillis.getIntValue();
    }

    public static boolean isCouponEnabled(AdInfo adInfo) {
        return adInfo != null && adInfo.adProductInfo != null;
    }
}
