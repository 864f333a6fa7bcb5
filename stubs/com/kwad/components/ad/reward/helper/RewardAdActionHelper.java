// Stand-in for the ad network SDK's reward-ad action helper (not published): an ad action the page
// confirms opens the ad's landing page.
package com.kwad.components.ad.reward.helper;

import com.kwad.components.core.page.AdWebViewActivityProxy;
import com.kwad.sdk.core.report.ReportParams;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;

public final class RewardAdActionHelper {
    private RewardAdActionHelper() {
    }

    public static void handleAdAction(boolean isResponse, AdTemplate adTemplate, Object extra, ReportParams reportParams) {
        if (isResponse && adTemplate != null) {
            AdWebViewActivityProxy.launch(ServiceProvider.getContext(), adTemplate);
        }
    }
}
