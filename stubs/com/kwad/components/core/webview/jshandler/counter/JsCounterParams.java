// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.components.core.webview.jshandler.counter;

import com.kwad.sdk.core.response.model.ParsableModel;

public class JsCounterParams extends ParsableModel {
    public int primaryValue;
    public int secondaryValue;
    public int tertiaryValue;
}
