// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.components.ad.splashscreen.local;

import com.kwad.sdk.core.response.model.ParsableModel;

public class SplashSkipViewModel extends ParsableModel {
    public int skipSecond;
}
