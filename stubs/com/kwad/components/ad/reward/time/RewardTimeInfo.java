// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.components.ad.reward.time;

import com.kwad.sdk.core.response.model.ParsableModel;

public class RewardTimeInfo extends ParsableModel {
    public int status;
    public long timeMillis;
}
