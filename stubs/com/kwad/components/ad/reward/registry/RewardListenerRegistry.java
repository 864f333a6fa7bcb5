// Stand-in for the ad network SDK's registry of the host's reward-ad listeners (not published), keyed by
// the ad template's unique id.
package com.kwad.components.ad.reward.registry;

import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RewardListenerRegistry {
    private static final Map<String, KsRewardVideoAd.RewardAdInteractionListener> listeners = new ConcurrentHashMap<>();

    private RewardListenerRegistry() {
    }

    public static void register(String uniqueId, KsRewardVideoAd.RewardAdInteractionListener listener) {
        listeners.put(uniqueId, listener);
    }

    public static KsRewardVideoAd.RewardAdInteractionListener getInteractionListener(String uniqueId) {
        return uniqueId == null ? null : listeners.get(uniqueId);
    }
}
