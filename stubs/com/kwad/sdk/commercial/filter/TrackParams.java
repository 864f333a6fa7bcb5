// Stands in for the ad network SDK's model of a tracked ad event (content of a commercial log).
package com.kwad.sdk.commercial.filter;

import com.kwad.sdk.commercial.params.CommercialBase;
import com.kwad.sdk.core.response.model.AdTemplate;

public class TrackParams extends CommercialBase {
    public int type;
    public int position;
    public String result;
    public String detail;
    public int clickPosition;
    public String description;
    public int logId;
    public long llsid;
    public long posId;

    public static TrackParams create() {
        return new TrackParams();
    }

    public TrackParams setType(int type) {
        this.type = type;
        return this;
    }

    public TrackParams setPosition(int position) {
        this.position = position;
        return this;
    }

    public TrackParams setResult(String result) {
        this.result = result;
        return this;
    }

    public TrackParams setDetail(String detail) {
        this.detail = detail;
        return this;
    }

    public TrackParams setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
        return this;
    }

    public TrackParams setDescription(String description) {
        this.description = description;
        return this;
    }

    public TrackParams setLogId(int logId) {
        this.logId = logId;
        return this;
    }

    public TrackParams setAdTemplate(AdTemplate adTemplate) {
        if (adTemplate != null) {
            this.llsid = adTemplate.llsid;
            this.posId = adTemplate.posId;
        }
        return this;
    }
}
