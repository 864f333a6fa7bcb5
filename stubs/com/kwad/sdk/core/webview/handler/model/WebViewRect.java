// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.core.webview.handler.model;

import com.kwad.sdk.core.response.model.ParsableModel;

public class WebViewRect extends ParsableModel {
    public int height;
    public int width;
    public double x;
    public double y;
}
