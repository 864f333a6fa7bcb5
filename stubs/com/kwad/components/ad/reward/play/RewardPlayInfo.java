// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.components.ad.reward.play;

import com.kwad.sdk.core.response.model.ParsableModel;

public class RewardPlayInfo extends ParsableModel {
    public int playType;
    public long timeMillis;
}
