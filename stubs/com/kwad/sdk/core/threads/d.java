// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.core.threads;

import com.kwad.sdk.core.response.model.ParsableModel;

public class d extends ParsableModel {
    public int ayS;
    public int ayY;
    public long interval;
}
