// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.components.ad.splashscreen.local;

import com.kwad.sdk.core.response.model.ParsableModel;

public class LocalSplashInfo extends ParsableModel {
    public long lastShowTime;
    public int showCount;
}
