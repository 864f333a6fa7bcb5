// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.crash.online.monitor.config;

import com.kwad.sdk.core.response.model.ParsableModel;

public class CrashMonitorInfo extends ParsableModel {
    public MonitorConfig monitorConfig;
}
