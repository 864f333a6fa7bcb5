// Stand-in for the ad network SDK's interstitial-ad reporter (not published): preload events go to the
// SDK log (the ad network's log server cannot be had).
package com.kwad.components.ad.interstitial.report;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class InterstitialReporter {
    private static final InterstitialReporter INSTANCE = new InterstitialReporter();

    public static InterstitialReporter getInstance() {
        return INSTANCE;
    }

    public void reportPreloadStart(AdTemplate adTemplate) {
        Logger.d("InterstitialReporter", "preload start " + (adTemplate == null ? "" : adTemplate.mUniqueId));
    }

    public void reportPreloadFailed(AdTemplate adTemplate, String reason) {
        Logger.d("InterstitialReporter", "preload failed " + (adTemplate == null ? "" : adTemplate.mUniqueId) + " " + reason);
    }
}
