/*
 * Reports ad lifecycle events (view, play duration, show, click, close, install start and result,
 * and errors) through KCLogReporter. Each public method builds a DownloadInfo with a status code
 * and the ad template. It passes that to the three-argument sendEvent, which chooses the category
 * and sample rate from an error flag. Non-error events use rate 0.001; error events (status 6 and
 * 9) use 1.0.
 */
package com.kwad.sdk.commercial.event;

import com.kwad.sdk.commercial.CommercialEvent;
import com.kwad.sdk.commercial.KCLogReporter;
import com.kwad.sdk.commercial.ReportHelper;
import com.kwad.sdk.commercial.params.CommercialBase;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.elrivel.lithe.settings.StringDecoder;

public final class EventReporter {

    /**
     * Shorthand for non-error events, so they take the 0.001 rate.
     */
    private static void sendEvent(AdTemplate adTemplate, CommercialBase commercialBase) {
        sendEvent(adTemplate, false, commercialBase);
    }

    public static void reportAdShow(AdTemplate adTemplate) {
        sendEvent(adTemplate, DownloadInfo.create().setStatus(5).setAdTemplate(adTemplate));
    }

    public static void reportAdClick(AdTemplate adTemplate) {
        sendEvent(adTemplate, DownloadInfo.create().setStatus(3).setAdTemplate(adTemplate));
    }

    public static void reportAdClose(AdTemplate adTemplate) {
        sendEvent(adTemplate, DownloadInfo.create().setStatus(4).setAdTemplate(adTemplate));
    }

    /**
     * Delegates to reportError with the fixed code 100002, so a load error is sent at the error
     * rate of 1.0.
     */
    public static void reportLoadError(AdTemplate adTemplate) {
        reportError(adTemplate, 100002, "");
    }

    /**
     * Install type is 1 when the template's mInstallApkFormUser flag is set, otherwise 2. The same
     * rule is used in reportInstallResult and reportPlayError.
     */
    public static void reportInstallStart(AdTemplate adTemplate) {
        sendEvent(adTemplate, DownloadInfo.create().setStatus(7).setInstallType(adTemplate.mInstallApkFormUser ? 1 : 2).setAdTemplate(adTemplate));
    }

    public static void reportInstallResult(AdTemplate adTemplate) {
        // Install channel is 1 when mInstallApkFromSDK is set. Otherwise it is 2 if
        // mClickOpenAppStore is set, else 0. Example: SDK flag false and app-store flag true gives
        // 2.
        sendEvent(adTemplate, DownloadInfo.create().setStatus(8).setInstallType(adTemplate.mInstallApkFormUser ? 1 : 2).setInstallChannel(!adTemplate.mInstallApkFromSDK ? adTemplate.mClickOpenAppStore ? 2 : 0 : 1).setAdTemplate(adTemplate));
    }

    public static void reportError(AdTemplate adTemplate, int errorCode, String errorMsg) {
        sendEvent(adTemplate, true, DownloadInfo.create().setStatus(6).setAdTemplate(adTemplate).setErrorCode(errorCode).setErrorMsg(errorMsg));
    }

    public static void reportPlayDuration(AdTemplate adTemplate, long duration) {
        sendEvent(adTemplate, DownloadInfo.create().setStatus(2).setDuration(duration).setAdTemplate(adTemplate));
    }

    public static void reportAdView(AdTemplate adTemplate) {
        sendEvent(adTemplate, DownloadInfo.create().setStatus(1).setAdTemplate(adTemplate));
    }

    /**
     * The error flag picks both the category and the rate: 1.0 for errors against 0.001 for other
     * events. The labels and the business type from the template are the same for every event.
     */
    private static void sendEvent(AdTemplate adTemplate, boolean isError, CommercialBase commercialBase) {
        KCLogReporter.report(CommercialEvent.create().setCategory(StringDecoder.decode(isError ? "" : "")).setSampleRate(isError ? 1.0d : 0.001d).setBusinessType(ReportHelper.getBusinessType(adTemplate)).setLabels(StringDecoder.decode(""), StringDecoder.decode("")).setContent(commercialBase));
    }

    /**
     * Status 9 is sent as an error. Like the install events, it also carries the install type.
     */
    public static void reportPlayError(AdTemplate adTemplate, int errorCode, String errorMsg) {
        sendEvent(adTemplate, true, DownloadInfo.create().setStatus(9).setInstallType(adTemplate.mInstallApkFormUser ? 1 : 2).setAdTemplate(adTemplate).setErrorCode(errorCode).setErrorMsg(errorMsg));
    }

}
