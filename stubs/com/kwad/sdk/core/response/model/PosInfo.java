// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.core.response.model;

public class PosInfo extends ParsableModel {
    public int adCount;
    public long cacheTime;
    public boolean isHalfScreen;
    public long posId;
    public int posType;
    public int refreshInterval;
}
