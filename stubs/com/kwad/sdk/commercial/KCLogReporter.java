// Stand-in for the ad network SDK's commercial logger (not published). The ad network's log server cannot
// be had: events are sampled as their sample rate says and written to the SDK log.
package com.kwad.sdk.commercial;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.log.Logger;
import com.kwai.adclient.kscommerciallogger.model.BusinessType;

import java.util.Random;

public final class KCLogReporter {
    private static final Random random = new Random();

    public enum ReportClient {
        CORE_CONVERT;

        public CommercialEvent buildMethodCheck(BusinessType businessType, String method) {
            return CommercialEvent.create().setCategory(name()).setBusinessType(businessType).setLabels(method, "");
        }
    }

    private KCLogReporter() {
    }

    public static void report(CommercialEvent event) {
        if (event == null || random.nextDouble() >= event.sampleRate) {
            return;
        }
        Logger.d("KCLogReporter", event.toJson().toString());
    }

    public static void report(String category, JsonModel content) {
        report(CommercialEvent.create().setCategory(category).setContent(content));
    }

    public static void reportModel(JsonModel content) {
        report(CommercialEvent.create().setContent(content));
    }
}
