// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.core.request.model;

import com.kwad.sdk.core.response.model.ParsableModel;

public class AdRequestParams extends ParsableModel {
    public int adStyle;
    public int count;
    public int taskType;
    public long timestamp;

    public AdRequestParams() {
    }

    public AdRequestParams(int adStyle, int taskType, int count, long timestamp) {
        this.adStyle = adStyle;
        this.taskType = taskType;
        this.count = count;
        this.timestamp = timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
