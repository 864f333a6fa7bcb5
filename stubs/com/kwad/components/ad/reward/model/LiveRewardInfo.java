// Stand-in for the ad network SDK's live-stream reward card content (not published): read from the ad's
// advertiser and base info.
package com.kwad.components.ad.reward.model;

import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.Collections;
import java.util.List;

public class LiveRewardInfo {
    private final AdTemplate adTemplate;
    private final AdInfo adInfo;

    private LiveRewardInfo(AdTemplate adTemplate) {
        this.adTemplate = adTemplate;
        this.adInfo = AdTemplateHelper.getAdInfo(adTemplate);
    }

    public static LiveRewardInfo from(AdTemplate adTemplate) {
        return new LiveRewardInfo(adTemplate);
    }

    public AdTemplate getAdTemplate() {
        return adTemplate;
    }

    public String getTitle() {
        return AdInfoHelper.getAuthorName(adInfo);
    }

    public String getDescription() {
        return adInfo.adBaseInfo != null ? adInfo.adBaseInfo.adDescription : "";
    }

    public String getButtonText() {
        return adInfo.adBaseInfo != null ? adInfo.adBaseInfo.adActionDescription : "";
    }

    public String getIconUrl() {
        return AdInfoHelper.getAuthorIconUrl(adInfo);
    }

    public boolean isShowFollowers() {
        return false;
    }

    public String getFollowerCount() {
        return "";
    }

    public List<String> getFollowerIconUrls() {
        return Collections.emptyList();
    }
}
