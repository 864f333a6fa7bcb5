// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.components.core.webview.jshandler.live;

import com.kwad.sdk.core.response.model.ParsableModel;

public class LiveStatusParams extends ParsableModel {
    public int showLiveStatus;
    public int showLiveStyle;
}
