// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.components.core.webview.b.b;

import com.kwad.sdk.core.response.model.ParsableModel;

public class j extends ParsableModel {
    public String data;
}
