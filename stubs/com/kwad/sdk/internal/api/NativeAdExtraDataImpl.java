// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.internal.api;

import com.kwad.sdk.core.response.model.ParsableModel;

public class NativeAdExtraDataImpl extends ParsableModel {
    public boolean enableShake;
    public int showLiveStatus;
    public int showLiveStyle;
}
