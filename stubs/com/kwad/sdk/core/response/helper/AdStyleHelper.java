// Stand-in for the ad network SDK's ad-style accessors (not published): a slide on the splash's action bar
// counts as a click when the ad carries a slide interaction.
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class AdStyleHelper {
    private AdStyleHelper() {
    }

    public static boolean isSlideClickEnabled(AdTemplate adTemplate) {
        AdInfo adInfo = AdTemplateHelper.getAdInfo(adTemplate);
        return AdMatrixHelper.getInteractionInfo(adInfo) != null && AdMatrixHelper.getInteractionInfo(adInfo).slideInfo != null;
    }
}
