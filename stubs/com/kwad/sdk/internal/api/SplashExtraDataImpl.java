// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.internal.api;

import com.kwad.sdk.core.response.model.ParsableModel;

public class SplashExtraDataImpl extends ParsableModel {
    public boolean disableRotate;
    public boolean disableShake;
    public boolean disableSlide;
}
