// Stand-in for the ad network SDK's parameters of a reward-page dialog (not published): its ad.
package com.kwad.components.ad.reward.live;

import com.kwad.sdk.core.response.model.AdTemplate;

public class PresenterParams {
    private final AdTemplate adTemplate;

    private PresenterParams(AdTemplate adTemplate) {
        this.adTemplate = adTemplate;
    }

    public static PresenterParams fromTemplate(AdTemplate adTemplate) {
        return new PresenterParams(adTemplate);
    }

    public AdTemplate getAdTemplate() {
        return adTemplate;
    }
}
