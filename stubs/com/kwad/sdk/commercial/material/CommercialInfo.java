// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.commercial.material;

import com.kwad.sdk.core.response.model.ParsableModel;

public class CommercialInfo extends ParsableModel {
    public String content;
}
