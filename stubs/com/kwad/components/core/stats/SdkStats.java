// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.components.core.stats;

import com.kwad.sdk.core.response.model.ParsableModel;

public class SdkStats extends ParsableModel {
    public long costTime;
    public long startTime;
    public int status;
}
