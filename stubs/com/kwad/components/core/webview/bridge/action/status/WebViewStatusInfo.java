// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.components.core.webview.bridge.action.status;

import com.kwad.sdk.core.response.model.ParsableModel;

public class WebViewStatusInfo extends ParsableModel {
    public int status;
}
