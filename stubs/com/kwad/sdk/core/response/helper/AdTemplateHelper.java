// Stand-in for the ad network SDK's ad-template accessors (not published): values read from the template
// and its first ad.
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class AdTemplateHelper {
    private AdTemplateHelper() {
    }

    public static AdInfo getAdInfo(AdTemplate adTemplate) {
        if (adTemplate != null && adTemplate.adInfoList != null && !adTemplate.adInfoList.isEmpty()) {
            return adTemplate.adInfoList.get(0);
        }
        return new AdInfo();
    }

    private static AdInfo.AdBaseInfo baseInfo(AdTemplate adTemplate) {
        AdInfo.AdBaseInfo info = getAdInfo(adTemplate).adBaseInfo;
        return info != null ? info : new AdInfo.AdBaseInfo();
    }

    public static int getAdStyle(AdTemplate adTemplate) {
        return adTemplate.adStyle;
    }

    public static int getContentType(AdTemplate adTemplate) {
        return adTemplate.contentType;
    }

    public static long getPosId(AdTemplate adTemplate) {
        return adTemplate.posId;
    }

    public static long getCreativeId(AdTemplate adTemplate) {
        return baseInfo(adTemplate).creativeId;
    }

    /** The template's identity in caches: its ad's creative id. */
    public static long getTemplateId(AdTemplate adTemplate) {
        return getCreativeId(adTemplate);
    }

    public static int getEcpm(AdTemplate adTemplate) {
        return baseInfo(adTemplate).ecpm;
    }

    public static int getTaskType(AdTemplate adTemplate) {
        return baseInfo(adTemplate).taskType;
    }

    public static long getPhotoId(AdTemplate adTemplate) {
        AdInfo.AdMaterialInfo material = getAdInfo(adTemplate).adMaterialInfo;
        if (material == null || material.materialFeatureList == null || material.materialFeatureList.isEmpty()) {
            return 0L;
        }
        return material.materialFeatureList.get(0).photoId;
    }

    /** The ad's TK (template) page: the first template of its matrix styles, or null. */
    public static com.kwad.sdk.core.response.model.AdMatrixInfo.MatrixTemplate getTkTemplate(AdTemplate adTemplate) {
        com.kwad.sdk.core.response.model.AdMatrixInfo matrix = getAdInfo(adTemplate).adMatrixInfo;
        if (matrix == null || matrix.styles == null || matrix.styles.templateList == null || matrix.styles.templateList.isEmpty()) {
            return null;
        }
        return matrix.styles.templateList.get(0);
    }
}
