// Stand-in for the ad network SDK's reward-load result monitor (not published): results go to the SDK log.
package com.kwad.components.ad.reward.monitor;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;

public final class RewardLoadResultMonitor {
    private RewardLoadResultMonitor() {
    }

    public static void report(AdTemplate adTemplate, boolean fromCache, AdVideoPreCacheConfig config) {
        Logger.d("RewardLoadResultMonitor", "loaded, from cache " + fromCache);
    }
}
