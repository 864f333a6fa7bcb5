// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.components.ad.reward.check;

import com.kwad.sdk.core.response.model.ParsableModel;

public class RewardCheckMonitorInfo extends ParsableModel {
    public int checkType;
    public int code;
    public long creativeId;
    public long dataLoadInterval;
    public int enviType;
    public long posId;
    public int requestStatus;
}
