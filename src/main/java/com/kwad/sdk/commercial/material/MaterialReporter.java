/*
 * Checks an ad's material data and reports each problem found, and also reports scene information,
 * all through KCLogReporter at a 0.01 sample rate. reportMaterial runs independent checks: request
 * id, creative id, a URL chosen by operation type, and material or feature data chosen by feature
 * type. It calls sendMaterialEvent once for each failed check, so one template can yield several
 * events. sendMaterialEvent wraps a check type and the offending value in a MaterialCheckInfo.
 */
package com.kwad.sdk.commercial.material;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.commercial.CommercialEvent;
import com.kwad.sdk.commercial.KCLogReporter;
import com.kwad.sdk.commercial.ReportHelper;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.ThreadUtils;
import com.elrivel.lithe.settings.StringDecoder;

public final class MaterialReporter {

    /**
     * Skips a null scene. The business type comes from the scene's ad style rather than from a
     * template. The posId argument fills the reason field, while the scene's own posId fills the
     * position id.
     */
    public static void reportScene(@Nullable SceneImpl sceneImpl, long llsid, String posId) {
        if (sceneImpl == null) {
            return;
        }
        try {
            KCLogReporter.report(CommercialEvent.create()
                    .setCategory(StringDecoder.decode(""))
                    .setSampleRate(0.01d)
                    .setBusinessType(ReportHelper.getBusinessTypeByAdStyle(sceneImpl.getAdStyle()))
                    .setLabels(StringDecoder.decode(""), "")
                    .setContent(CommercialInfo.create().setReason(posId).setPosId(sceneImpl.posId).setLlsid(llsid)));
        } catch (Throwable th) {
            ServiceProvider.reportException(th);
        }

    }

    /**
     * Any Throwable stops the remaining checks and is passed to ServiceProvider.reportException.
     */
    public static void reportMaterial(@NonNull AdTemplate adTemplate) {

        try {
            // These checks do not exclude each other: a template with llsid 0 and creative id 0
            // sends two events.
            if (adTemplate.llsid == 0) {
                sendMaterialEvent(adTemplate, StringDecoder.decode(""), "");
            }

            if (AdTemplateHelper.getCreativeId(adTemplate) == 0) {
                sendMaterialEvent(adTemplate, StringDecoder.decode(""), "");
            }

            AdInfo adInfo = AdTemplateHelper.getAdInfo(adTemplate);
            int adOperationType = adInfo.adBaseInfo.adOperationType;
            // Operation type 1 checks the download URL and type 2 checks the landing page URL.
            // Other values skip the URL check.
            if (adOperationType == 1) {
                String downloadUrl = AdInfoHelper.getDownloadUrl(adInfo);
                // Reports when ThreadUtils.isInvalidUrl flags the URL, and uses the URL itself as
                // the check value.
                if (ThreadUtils.isInvalidUrl(downloadUrl)) {
                    sendMaterialEvent(adTemplate, StringDecoder.decode(""), downloadUrl);
                }

            } else if (adOperationType == 2) {
                String landingPageUrl = AdInfoHelper.getLandingPageUrl(adInfo);
                if (ThreadUtils.isInvalidUrl(landingPageUrl)) {
                    sendMaterialEvent(adTemplate, StringDecoder.decode(""), landingPageUrl);
                }

            }

            AdInfo.AdMaterialInfo.MaterialFeature feature = AdInfoHelper.getMaterialFeature(adInfo);
            int featureType = feature.featureType;
            String materialUrl = feature.materialUrl;

            // Feature types 1 and 2 run the same material URL check, each under its own check-type
            // string. Other types besides 3 skip this step.
            if (featureType == 1) {
                if (ThreadUtils.isInvalidUrl(materialUrl)) {
                    sendMaterialEvent(adTemplate, StringDecoder.decode(""), materialUrl);
                }

            } else if (featureType == 2) {
                if (ThreadUtils.isInvalidUrl(materialUrl)) {
                    sendMaterialEvent(adTemplate, StringDecoder.decode(""), materialUrl);
                }

            } else if (featureType == 3) {
                // Checks the feature id first. An empty feature URL is reported only when the id
                // is non-zero, so at most one of these two events is sent.
                long featureId = AdInfoHelper.getFeatureId(adInfo);
                String featureUrl = AdInfoHelper.getFeatureUrl(adInfo);
                if (featureId == 0) {
                    sendMaterialEvent(adTemplate, StringDecoder.decode(""), "");
                } else if (TextUtils.isEmpty(featureUrl)) {
                    sendMaterialEvent(adTemplate, StringDecoder.decode(""), featureUrl);
                }

            }
        } catch (Throwable th) {
            ServiceProvider.reportException(th);
        }
    }

    /**
     * Shared by every material check and by reportMaterialUrl. Each event carries the template's
     * business type and the 0.01 sample rate.
     */
    private static void sendMaterialEvent(AdTemplate adTemplate, String checkType, String checkValue) {
        KCLogReporter.report(CommercialEvent.create()
                .setCategory(StringDecoder.decode(""))
                .setSampleRate(0.01d)
                .setBusinessType(ReportHelper.getBusinessType(adTemplate))
                .setLabels(StringDecoder.decode(""), StringDecoder.decode(""))
                .setContent(MaterialCheckInfo.create().setCheckType(checkType).setCheckValue(checkValue).setAdTemplate(adTemplate)));
    }

    /**
     * Reports the given value under a fixed check type without running any validation on it.
     */
    public static void reportMaterialUrl(AdTemplate adTemplate, String value) {
        sendMaterialEvent(adTemplate, StringDecoder.decode(""), value);
    }
}
