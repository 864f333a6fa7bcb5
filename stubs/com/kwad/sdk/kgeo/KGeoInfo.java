// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.kgeo;

import com.kwad.sdk.core.response.model.ParsableModel;

public class KGeoInfo extends ParsableModel {
    public double latitude;
    public double longitude;
    public int range;
    public int rate;
}
