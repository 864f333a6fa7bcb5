// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.core.response.model;

public class ABParams extends ParsableModel {
    public String drawActionBarTimes;
    public int playableStyle;
    public int showVideoAtH5;
    public int videoBlackAreaClick;
    public int videoBlackAreaNewStyle;
}
