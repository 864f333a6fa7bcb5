// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.components.core.webview.jshandler.progress;

import com.kwad.sdk.core.response.model.ParsableModel;

public class JsStatusProgress extends ParsableModel {
    public int progress;
    public int status;
}
