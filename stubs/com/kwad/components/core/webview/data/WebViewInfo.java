// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.components.core.webview.data;

import com.kwad.sdk.core.response.model.ParsableModel;

public class WebViewInfo extends ParsableModel {
    public String action;
    public String data;
    public String extra;
    public int type;
}
