// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.components.ad.reward.k.n;

import com.kwad.sdk.core.response.model.ParsableModel;

public class a extends ParsableModel {
    public String name;
}
