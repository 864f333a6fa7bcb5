// Stand-in for the ad network SDK's holder of the ad a web card shows (not published).
package com.kwad.components.core.ad.helper;

import com.kwad.sdk.core.response.model.AdTemplate;

public class AdHelper {
    public final AdTemplate adTemplate;

    public AdHelper(AdTemplate adTemplate) {
        this.adTemplate = adTemplate;
    }
}
