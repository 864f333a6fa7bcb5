// Stands in for the ad network SDK's class holding these models: the fields its converters and callers use.
// It is also a remote-config item of core.config.c, whose value is the model's JSON (added by sdk-rest).
package com.kwad.sdk.core.config.item;

import com.kwad.sdk.core.response.model.ParsableModel;

public class j extends JsonConfigItem {
    public j(String key) {
        super(key, null);
    }

    public static class a extends ParsableModel {
        public int aqp;
        public int aqq;
    }
}
