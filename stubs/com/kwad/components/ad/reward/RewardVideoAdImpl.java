// Stand-in for the ad network SDK's reward-video ad object (not published): the loaded ad it wraps.
package com.kwad.components.ad.reward;

import com.kwad.components.core.internal.api.AdTemplateHolder;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.List;

public class RewardVideoAdImpl implements KsRewardVideoAd, AdTemplateHolder {
    private final AdResultData adResultData;

    public RewardVideoAdImpl(AdResultData adResultData) {
        this.adResultData = adResultData;
    }

    @Override
    public AdTemplate getAdTemplate() {
        List<AdTemplate> templates = adResultData.getProceedTemplateList();
        return templates.isEmpty() ? null : templates.get(0);
    }
}
