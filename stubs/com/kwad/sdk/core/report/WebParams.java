// Stands in for the ad network SDK's class holding these models: the fields its converters and callers use.
package com.kwad.sdk.core.report;

import com.kwad.sdk.core.response.model.ParsableModel;

public class WebParams {
    public static class AdExtraInfo extends ParsableModel {
        public int code;
        public int count;
        public int duration;
        public int status;
        public String templateId;
        public String templateVersion;
        public int type;
    }

    /** The ad context a web page reports under (added by sdk-rest for AdWebViewClient). */
    public static class AdReportInfo extends ParsableModel {
        public long llsid;
        public long posId;
    }
}
