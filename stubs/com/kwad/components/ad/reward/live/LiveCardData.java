// Stand-in for the ad network SDK's data a live-stream card shows (not published): its ad.
package com.kwad.components.ad.reward.live;

import com.kwad.sdk.core.response.model.AdTemplate;

public class LiveCardData {
    private final AdTemplate adTemplate;

    public LiveCardData(AdTemplate adTemplate) {
        this.adTemplate = adTemplate;
    }

    public AdTemplate getAdTemplate() {
        return adTemplate;
    }
}
