// Stand-in for the ad network SDK's receiver of reward-state updates for its pages (not published).
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.model.ParsableModel;

public interface RewardStateReceiver {
    void onRewardStateUpdate(ParsableModel state);
}
