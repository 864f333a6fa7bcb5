// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.storage.counter.model;

import com.kwad.sdk.core.response.model.ParsableModel;

public class TimestampCount extends ParsableModel {
    public int count;
    public long timestamp;
}
