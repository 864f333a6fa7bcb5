// Stand-in for the ad network SDK's report helpers (not published): the business type of an ad style
// (style 2 is the reward video, as RewardVideoLoader sets it).
package com.kwad.sdk.commercial;

import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwai.adclient.kscommerciallogger.model.BusinessType;

public final class ReportHelper {
    private ReportHelper() {
    }

    public static BusinessType getBusinessTypeByAdStyle(int adStyle) {
        return adStyle == 2 ? BusinessType.AD_REWARD : BusinessType.OTHER;
    }

    public static BusinessType getBusinessType(AdTemplate adTemplate) {
        return adTemplate == null ? BusinessType.OTHER : getBusinessTypeByAdStyle(adTemplate.adStyle);
    }
}
