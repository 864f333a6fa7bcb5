/*
 * Static helpers around the reward ad listener: one builds a fresh reward status object, one
 * forwards an extra-reward verification to a listener, and one checks by reflection whether a
 * listener's class exposes a public method with a given decoded name.
 */
package com.kwad.components.ad.reward.interaction;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.elrivel.lithe.settings.StringDecoder;

import java.lang.reflect.Method;

public final class RewardCallbacks {

    public static void notifyExtraReward(RewardStatusInfo rewardStatusInfo, KsRewardVideoAd.RewardAdInteractionListener rewardCallback) {
        if (rewardCallback != null && rewardStatusInfo != null) {
            try {
                // Runs only when both the listener and the status are non-null, and any exception
                // thrown by the listener is swallowed so it never reaches the caller.
                rewardCallback.onExtraRewardVerify(rewardStatusInfo.getType());
            } catch (Throwable ex) {
            }
        }
    }

    public static RewardStatusInfo createRewardState() {
        return new RewardStatusInfo(1);
    }

    public static boolean hasExtraRewardVerifyMethod(KsRewardVideoAd.RewardAdInteractionListener callback) {
        if (callback == null) {
            return false;
        } else {
            try {
                // getMethods lists public methods including inherited ones, so a match declared in
                // a superclass or interface also counts.
                Method[] methods = callback.getClass().getMethods();
                for (Method method : methods) {
                    if (StringDecoder.decode("").equals(method.getName())) {
                        return true;
                    }
                }
            } catch (Throwable ex) {
            }
            return false;
        }
    }
}
