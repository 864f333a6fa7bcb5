// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.components.core.webview.jshandler.adinfo;

import com.kwad.sdk.core.response.model.ParsableModel;

public class JsAdInfo extends ParsableModel {
    public int adStyle;
    public long creativeId;
}
