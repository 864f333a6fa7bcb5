// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.components.core.webview.jshandler.b;

import com.kwad.sdk.core.response.model.ParsableModel;

public class b_2 extends ParsableModel {
    public String packageName;
}
