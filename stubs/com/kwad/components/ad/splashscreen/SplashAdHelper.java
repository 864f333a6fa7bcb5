// Stand-in for the ad network SDK's splash action-text helper (not published): the ad's action words.
package com.kwad.components.ad.splashscreen;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.mvp.CallerContext;

public class SplashAdHelper {
    private final AdInfo adInfo;

    private SplashAdHelper(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public static SplashAdHelper create(AdTemplate adTemplate, AdInfo adInfo, CallerContext.ApkDownloadHelper helper, int type) {
        return new SplashAdHelper(adInfo);
    }

    public String getActionText() {
        return adInfo != null && adInfo.adBaseInfo != null && adInfo.adBaseInfo.adActionDescription != null
                ? adInfo.adBaseInfo.adActionDescription : "";
    }
}
