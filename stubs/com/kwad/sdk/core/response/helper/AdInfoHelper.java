// Stand-in for the ad network SDK's ad-info accessors (not published): values read from an ad's parts,
// with empty parts where the ad lacks one. Operation type 1 is a download ad, 2 a landing page (as
// MaterialReporter reads them).
package com.kwad.sdk.core.response.helper;

import android.text.TextUtils;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdProductInfo;

public final class AdInfoHelper {
    private AdInfoHelper() {
    }

    private static AdInfo.AdConversionInfo conversion(AdInfo adInfo) {
        return adInfo.adConversionInfo != null ? adInfo.adConversionInfo : new AdInfo.AdConversionInfo();
    }

    public static AdInfo.AdMaterialInfo.MaterialFeature getMaterialFeature(AdInfo adInfo) {
        AdInfo.AdMaterialInfo material = adInfo.adMaterialInfo;
        if (material != null && material.materialFeatureList != null && !material.materialFeatureList.isEmpty()) {
            return material.materialFeatureList.get(0);
        }
        return new AdInfo.AdMaterialInfo.MaterialFeature();
    }

    public static String getDownloadUrl(AdInfo adInfo) {
        return conversion(adInfo).appDownloadUrl;
    }

    public static String getLandingPageUrl(AdInfo adInfo) {
        return conversion(adInfo).h5Url;
    }

    public static boolean isDownloadType(AdInfo adInfo) {
        return adInfo.adBaseInfo != null && adInfo.adBaseInfo.adOperationType == 1;
    }

    public static boolean isPlayableAd(AdInfo adInfo) {
        return !TextUtils.isEmpty(conversion(adInfo).playableUrl);
    }

    public static long getFeatureId(AdInfo adInfo) {
        return getMaterialFeature(adInfo).photoId;
    }

    public static String getFeatureUrl(AdInfo adInfo) {
        return getMaterialFeature(adInfo).materialUrl;
    }

    public static String getMaterialUrl(AdInfo adInfo) {
        return getMaterialFeature(adInfo).materialUrl;
    }

    public static String getVideoUrl(AdInfo adInfo) {
        return getMaterialFeature(adInfo).materialUrl;
    }

    public static int getMaterialType(AdInfo adInfo) {
        return adInfo.adMaterialInfo != null ? adInfo.adMaterialInfo.materialType : 0;
    }

    /** Material type 1 is a video; the other types are pictures. */
    public static boolean isImageAd(AdInfo adInfo) {
        int type = getMaterialType(adInfo);
        return type != 0 && type != 1;
    }

    public static AdProductInfo getProductInfo(AdInfo adInfo) {
        return adInfo.adProductInfo != null ? adInfo.adProductInfo : new AdProductInfo();
    }

    public static String getAuthorIconUrl(AdInfo adInfo) {
        return adInfo.advertiserInfo != null ? adInfo.advertiserInfo.portraitUrl : "";
    }

    public static String getAuthorName(AdInfo adInfo) {
        return adInfo.advertiserInfo != null ? adInfo.advertiserInfo.userName : "";
    }

    public static long getRewardTimeMillis(AdInfo adInfo) {
        return adInfo.adRewardInfo != null ? adInfo.adRewardInfo.rewardTime * 1000L : 0L;
    }

    public static boolean isLiveOrigin(AdInfo adInfo) {
        return adInfo.adBaseInfo != null && !TextUtils.isEmpty(adInfo.adBaseInfo.liveStreamId);
    }

    /** Material type 1 is a video. */
    public static boolean isVideo(AdInfo adInfo) {
        return getMaterialType(adInfo) == 1;
    }

    public static int getVideoDuration(AdInfo adInfo) {
        return getMaterialFeature(adInfo).videoDuration;
    }

    private static AdInfo.AdSplashInfo splash(AdInfo adInfo) {
        return adInfo.adSplashInfo != null ? adInfo.adSplashInfo : new AdInfo.AdSplashInfo();
    }

    /** Skip type 0 hides the skip button; 2 is the round one. */
    public static boolean isSkipButtonVisible(AdInfo adInfo) {
        return splash(adInfo).skipType != 0;
    }

    public static boolean isSkipButtonEnabled(AdInfo adInfo) {
        return isSkipButtonVisible(adInfo);
    }

    public static boolean isCircleSkipView(AdInfo adInfo) {
        return splash(adInfo).skipType == 2;
    }

    public static boolean needReportSkipShow(AdInfo adInfo) {
        return isSkipButtonVisible(adInfo);
    }

    /** The TK template's identity: its address. */
    public static String getTkTemplateId(com.kwad.sdk.core.response.model.AdTemplate adTemplate) {
        com.kwad.sdk.core.response.model.AdMatrixInfo.MatrixTemplate template = AdTemplateHelper.getTkTemplate(adTemplate);
        return template == null ? "" : template.templateUrl;
    }
}
