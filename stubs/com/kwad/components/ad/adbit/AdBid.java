// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.components.ad.adbit;

import com.kwad.sdk.core.response.model.ParsableModel;

public class AdBid extends ParsableModel {
    public int bidEcpm;
    public long creativeId;
    public long ecpm;
    public String materialId;
    public String winNoticeUrl;
}
