/*
 * Holds report parameters (rate, tag and scale); rate stays 0.0 until refreshRate copies it from
 * FeatureService, and it keeps its old value when that service is unavailable.
 */
package com.kwad.sdk.commercial.params;

import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.FeatureService;
import com.elrivel.lithe.settings.StringDecoder;

public class CommonParams {

    public double rate;

    public String tag = StringDecoder.decode("");

    public double scale;

    public final void refreshRate() {
        FeatureService featureService = ServiceProvider.get(FeatureService.class);
        if (featureService != null) {
            this.rate = featureService.getRate();
        }
    }

}
