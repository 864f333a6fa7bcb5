// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.components.core.webview.jshandler.am;

import com.kwad.sdk.core.response.model.ParsableModel;

public class b extends ParsableModel {
    public double WQ;
    public int status;
    public long totalBytes;
}
