// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.components.core.webview.jshandler.CreativeIdHandler;

import com.kwad.sdk.core.response.model.ParsableModel;

public class CreativeIdParams extends ParsableModel {
    public long creativeId;
}
