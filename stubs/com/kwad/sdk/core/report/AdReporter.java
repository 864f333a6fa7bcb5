// Stands in for the ad network SDK's class holding these models: the fields its converters and callers use.
package com.kwad.sdk.core.report;

import com.kwad.sdk.core.response.model.ParsableModel;

public class AdReporter {
    public static class ReportErrorInfo extends ParsableModel {
        public int code;
        public String msg;
    }
}
