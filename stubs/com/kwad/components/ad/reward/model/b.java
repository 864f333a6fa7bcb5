// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.components.ad.reward.model;

import com.kwad.sdk.core.response.model.ParsableModel;

public class b extends ParsableModel {
    public long jA;
    public int jB;
}
