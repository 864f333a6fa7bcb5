// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.commercial.material;

import com.kwad.sdk.core.response.model.ParsableModel;

public class CommercialInfo extends ParsableModel {
    public String content;

    public String reason;
    public long posId;
    public long llsid;

    public static CommercialInfo create() {
        return new CommercialInfo();
    }

    public CommercialInfo setReason(String reason) {
        this.reason = reason;
        return this;
    }

    public CommercialInfo setPosId(long posId) {
        this.posId = posId;
        return this;
    }

    public CommercialInfo setLlsid(long llsid) {
        this.llsid = llsid;
        return this;
    }
}
