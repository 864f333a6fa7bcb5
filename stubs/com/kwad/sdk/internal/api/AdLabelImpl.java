// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.internal.api;

import com.kwad.sdk.core.response.model.ParsableModel;

public class AdLabelImpl extends ParsableModel {
    public String channel;
    public long cpmBidFloor;
    public String historyTitle;
    public String postTitle;
    public String prevTitle;
    public int thirdAge;
    public int thirdGender;
    public String thirdInterest;
}
