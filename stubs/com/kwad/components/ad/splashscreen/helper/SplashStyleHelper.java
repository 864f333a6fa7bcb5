// Stand-in for the ad network SDK's splash layout helper (not published): the skip button sits on the
// right unless the ad places it at position 1 (left).
package com.kwad.components.ad.splashscreen.helper;

import com.kwad.sdk.core.response.model.AdInfo;

public final class SplashStyleHelper {
    private SplashStyleHelper() {
    }

    public static boolean isSkipOnRight(AdInfo adInfo) {
        return adInfo == null || adInfo.adSplashInfo == null || adInfo.adSplashInfo.skipButtonPosition != 1;
    }
}
