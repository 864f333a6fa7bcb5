// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.components.core.request.model.b;

import com.kwad.sdk.core.response.model.ParsableModel;

public class a extends ParsableModel {
    public int Rr;
    public int Rs;
    public int Rt;
    public int streamType;
}
