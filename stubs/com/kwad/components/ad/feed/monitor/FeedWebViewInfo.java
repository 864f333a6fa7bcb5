// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.components.ad.feed.monitor;

import com.kwad.sdk.core.response.model.ParsableModel;

public class FeedWebViewInfo extends ParsableModel {
    public long durationMs;
    public String event;
    public String sceneId;
    public int timeType;
    public String url;
}
