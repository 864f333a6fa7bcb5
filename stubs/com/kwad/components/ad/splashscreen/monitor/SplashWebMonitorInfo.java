// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.components.ad.splashscreen.monitor;

import com.kwad.sdk.core.response.model.ParsableModel;

public class SplashWebMonitorInfo extends ParsableModel {
    public long durationMs;
    public String event;
    public String sceneId;
    public int status;
    public int timeType;
    public String url;
}
