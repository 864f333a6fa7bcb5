// Stand-in for the ad network SDK's reward-page launcher (not published): opens the reward ad's page, here
// its landing page.
package com.kwad.components.ad.reward.presenter;

import com.kwad.components.ad.reward.RewardPresenter;
import com.kwad.components.core.page.AdWebViewActivityProxy;
import com.kwad.sdk.service.ServiceProvider;

public final class RewardLauncher {
    private RewardLauncher() {
    }

    public static void launch(RewardPresenter presenter) {
        if (presenter != null) {
            AdWebViewActivityProxy.launch(ServiceProvider.getContext(), presenter.mAdTemplate);
        }
    }
}
