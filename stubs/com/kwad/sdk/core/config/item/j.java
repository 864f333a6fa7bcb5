// Stands in for the ad network SDK's class holding these models: the fields its converters and callers use.
package com.kwad.sdk.core.config.item;

import com.kwad.sdk.core.response.model.ParsableModel;

public class j {
    public static class a extends ParsableModel {
        public int aqp;
        public int aqq;
    }
}
