/*
 * Sends action reports for an ad to KCLogReporter at a 0.01 sample rate. buildReport sets the
 * shared fields: category, tag, general log type, and a business type taken from the ad template.
 * Each public method then adds its own labels and a ReportParams content that holds the template
 * and one or two URLs.
 */
package com.kwad.sdk.commercial.action;

import androidx.annotation.NonNull;

import com.kwad.sdk.commercial.CommercialEvent;
import com.kwad.sdk.commercial.KCLogReporter;
import com.kwad.sdk.commercial.ReportHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwai.adclient.kscommerciallogger.model.LogType;
import com.elrivel.lithe.settings.StringDecoder;

public final class ActionReporter {

    private static CommercialEvent buildReport(@NonNull AdTemplate adTemplate) {
        return CommercialEvent.create()
                .setCategory(StringDecoder.decode(""))
                .setSampleRate(0.01)
                .setTag(StringDecoder.decode(""))
                .setBusinessType(ReportHelper.getBusinessType(adTemplate))
                .setLogType(LogType.GENERAL);
    }

    /**
     * Returns without reporting when the template is null, because buildReport needs a template
     * for the business type. The click URL goes in as the second detail value.
     */
    public static void reportAction(AdTemplate adTemplate, String clickUrl) {
        if (adTemplate == null) {
            return;
        }
        KCLogReporter.report(buildReport(adTemplate).setLabels(StringDecoder.decode(""), StringDecoder.decode("")).setContent(ReportParams.create().setAdTemplate(adTemplate).setDetail(StringDecoder.decode(""), clickUrl)));
    }

    /**
     * Unlike reportAction, the action URL is used twice: as the second label and as the first
     * detail value, with null as the second detail.
     */
    public static void reportActionLink(AdTemplate adTemplate, String actionUrl) {
        if (adTemplate == null) {
            return;
        }
        KCLogReporter.report(buildReport(adTemplate).setLabels(StringDecoder.decode(""), actionUrl).setContent(ReportParams.create().setAdTemplate(adTemplate).setDetail(actionUrl, null)));
    }

}
