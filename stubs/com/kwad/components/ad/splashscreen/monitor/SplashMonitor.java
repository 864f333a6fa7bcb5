// Stand-in for the ad network SDK's splash monitor (not published): skips go to the SDK log.
package com.kwad.components.ad.splashscreen.monitor;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class SplashMonitor {
    private static final SplashMonitor INSTANCE = new SplashMonitor();

    public static SplashMonitor getInstance() {
        return INSTANCE;
    }

    public void onSkip(AdTemplate adTemplate) {
        Logger.d("SplashMonitor", "skip");
    }
}
