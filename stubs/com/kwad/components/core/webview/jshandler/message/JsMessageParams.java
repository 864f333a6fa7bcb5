// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.components.core.webview.jshandler.message;

import com.kwad.sdk.core.response.model.ParsableModel;

public class JsMessageParams extends ParsableModel {
    public String data;
}
