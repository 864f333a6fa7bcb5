/*
 * Checks that a completed reward reaches the listener registered under the ad's unique id once per
 * reward. It also checks that after a reset the next completion is delivered again. The manager is
 * a singleton, so it is reset first to drop state left by other tests. It is given a presenter
 * holding the ad before any status update.
 */
package com.kwad.components.ad.reward.interaction;

import static org.junit.Assert.assertEquals;

import com.kwad.components.ad.reward.RewardPresenter;
import com.kwad.components.ad.reward.registry.RewardListenerRegistry;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardStateManagerTest {
    @Test
    public void completedRewardReachesTheHostsListenerOnce() {
        AdTemplate adTemplate = new AdTemplate();
        adTemplate.mUniqueId = "reward-1";
        RewardPresenter presenter = new RewardPresenter();
        presenter.mAdTemplate = adTemplate;
        presenter.mAdResultData = new AdResultData();
        RewardStateManager manager = RewardStateManager.getInstance();
        manager.reset();
        manager.setCallerContext(presenter);
        // One-element arrays let the lambda count calls and keep the last type, because captured
        // locals must be effectively final.
        int[] calls = {0};
        int[] extraType = {-1};
        RewardListenerRegistry.register("reward-1", type -> {
            calls[0]++;
            extraType[0] = type;
        });

        manager.updateStatus(adTemplate, RewardStatusInfo.STATUS_NONE);
        assertEquals(0, calls[0]);
        manager.updateStatus(adTemplate, RewardStatusInfo.STATUS_COMPLETED);
        // This second completion is a duplicate and must not reach the listener again.
        manager.updateStatus(adTemplate, RewardStatusInfo.STATUS_COMPLETED);
        assertEquals(1, calls[0]);
        assertEquals(1, extraType[0]);
        assertEquals(RewardStatusInfo.STATUS_COMPLETED, manager.getRewardState().status);
        // the next ad's reward, completed before a presenter is set again
        manager.reset();
        // No new setCallerContext is made, yet this completion is still expected to reach the
        // listener, taking the count to 2.
        manager.updateStatus(adTemplate, RewardStatusInfo.STATUS_COMPLETED);
        assertEquals(2, calls[0]);
    }
}
