// Stand-in for the ad network SDK's click helpers (not published): the click time the template carries.
package com.kwad.sdk.utils;

import com.kwad.sdk.core.response.model.AdTemplate;

public final class AdClickUtils {
    private AdClickUtils() {
    }

    public static long getClickTime(AdTemplate adTemplate) {
        return adTemplate.mOutClickTimeParam;
    }
}
