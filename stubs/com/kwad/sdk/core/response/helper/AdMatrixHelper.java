// Stand-in for the ad network SDK's matrix (interaction template) accessors (not published): the splash's
// interaction info and its rotate settings.
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class AdMatrixHelper {
    private AdMatrixHelper() {
    }

    public static AdMatrixInfo.AdInteractionInfo getInteractionInfo(AdInfo adInfo) {
        AdMatrixInfo matrix = adInfo == null ? null : adInfo.adMatrixInfo;
        if (matrix == null || matrix.adDataV2 == null || matrix.adDataV2.splashInfo == null) {
            return null;
        }
        return matrix.adDataV2.splashInfo.interactionInfo;
    }

    public static AdMatrixInfo.RotateInfo getRotateInfo(AdTemplate adTemplate) {
        AdMatrixInfo.AdInteractionInfo info = getInteractionInfo(AdTemplateHelper.getAdInfo(adTemplate));
        return info != null && info.rotateInfo != null ? info.rotateInfo : new AdMatrixInfo.RotateInfo();
    }

    public static String getRotateTitle(AdInfo adInfo) {
        AdMatrixInfo.AdInteractionInfo info = getInteractionInfo(adInfo);
        return info != null && info.rotateInfo != null && info.rotateInfo.title != null ? info.rotateInfo.title : "";
    }
}
