// Stand-in for the ad network SDK's material-check log content (not published).
package com.kwad.sdk.commercial.material;

import com.kwad.sdk.commercial.params.CommercialBase;
import com.kwad.sdk.core.response.model.AdTemplate;

public class MaterialCheckInfo extends CommercialBase {
    public String checkType;
    public String checkValue;
    public long llsid;
    public long posId;

    public static MaterialCheckInfo create() {
        return new MaterialCheckInfo();
    }

    public MaterialCheckInfo setCheckType(String checkType) {
        this.checkType = checkType;
        return this;
    }

    public MaterialCheckInfo setCheckValue(String checkValue) {
        this.checkValue = checkValue;
        return this;
    }

    public MaterialCheckInfo setAdTemplate(AdTemplate adTemplate) {
        if (adTemplate != null) {
            this.llsid = adTemplate.llsid;
            this.posId = adTemplate.posId;
        }
        return this;
    }
}
