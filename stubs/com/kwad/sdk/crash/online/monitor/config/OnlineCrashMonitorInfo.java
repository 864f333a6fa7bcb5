// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.crash.online.monitor.config;

import com.kwad.sdk.core.response.model.ParsableModel;

public class OnlineCrashMonitorInfo extends ParsableModel {
    public String appId;
    public String appName;
    public String appVersion;
    public String deviceModel;
    public String networkType;
    public String osVersion;
    public String sdkVersion;
}
