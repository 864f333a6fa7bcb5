// Stand-in for the ad network SDK's reward-video page presenter (not published): the state and actions
// its reward-page handlers and cards use. The page's video player, page list and click handling live in
// the SDK's UI, which is not part of this build: a click opens the ad's landing page.
package com.kwad.components.ad.reward;

import android.content.Context;

import com.kwad.components.core.page.AdWebViewActivityProxy;
import com.kwad.components.core.playable.PlayableManager;
import com.kwad.sdk.core.report.ReportParams;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;

public class RewardPresenter {
    public interface PageController {
        void refresh();
    }

    public interface PlayModule {
        long getPlayDuration();
    }

    public AdResultData mAdResultData;
    public AdTemplate mAdTemplate;
    public PageController pageController;
    public PlayModule playModule;
    public PlayableManager playableManager;
    public boolean showRewardCountdown;
    private boolean rewardStatusLocked;
    private String currentPage;

    public void handleAdClick(int clickType, Context context, int sceneId, int itemType) {
        AdWebViewActivityProxy.launch(context, mAdTemplate);
    }

    public void handleAdClickWithReport(int clickType, Context context, int sceneId, int itemType, long duration,
                                        boolean fromPlayable, ReportParams reportParams) {
        handleAdClick(clickType, context, sceneId, itemType);
    }

    public boolean isRewardStatusLocked() {
        return rewardStatusLocked;
    }

    public void navigateTo(String pageId) {
        currentPage = pageId;
        if (pageController != null) {
            pageController.refresh();
        }
    }
}
