// Stand-in for the ad network SDK's feature-switch service (not published): the switches its files read.
package com.kwad.sdk.service.api;

public interface FeatureService {
    boolean isDisabled(long feature);

    boolean isSdkSwitchEnabled();

    boolean isPairConfigEnabled();

    boolean isPrimaryEnabled();

    boolean isSecondaryEnabled();

    boolean isProbeOtherListEnabled();

    boolean isHttpDnsEnabled();

    int getMaxLatency();

    float getRate();

    String getFilterConfigJson();
}
