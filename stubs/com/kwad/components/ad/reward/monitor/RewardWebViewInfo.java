// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.components.ad.reward.monitor;

import com.kwad.sdk.core.response.model.ParsableModel;

public class RewardWebViewInfo extends ParsableModel {
    public long durationMs;
    public String event;
    public String pageType;
    public String sceneId;
    public String source;
    public int status;
    public int timeType;
    public String url;
}
