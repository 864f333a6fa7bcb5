// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.commercial.model;

import com.kwad.sdk.core.response.model.ParsableModel;

public class SDKInitMsg extends ParsableModel {
    public String errorReason;
    public int initCount;
    public int initProcess;
    public int initStatus;
    public int initThread;
    public int intBuildNumber;
    public int intDynamicSDK;
    public long launchIntervalTime;
    public long totalDurationTime;
}
