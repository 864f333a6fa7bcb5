// Stand-in for the ad network SDK's ad-action log content (not published): the values ActionReporter sets.
package com.kwad.sdk.commercial.action;

import com.kwad.sdk.commercial.params.CommercialBase;
import com.kwad.sdk.core.response.model.AdTemplate;

public class ReportParams extends CommercialBase {
    public long llsid;
    public long posId;
    public String detail;
    public String url;

    public static ReportParams create() {
        return new ReportParams();
    }

    public ReportParams setAdTemplate(AdTemplate adTemplate) {
        if (adTemplate != null) {
            this.llsid = adTemplate.llsid;
            this.posId = adTemplate.posId;
        }
        return this;
    }

    public ReportParams setDetail(String detail, String url) {
        this.detail = detail;
        this.url = url;
        return this;
    }
}
