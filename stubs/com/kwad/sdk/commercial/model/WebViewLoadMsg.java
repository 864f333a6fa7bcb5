// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.commercial.model;

import com.kwad.sdk.core.response.model.ParsableModel;

public class WebViewLoadMsg extends ParsableModel {
    public String costTime;
    public String failReason;
    public String interval;
    public int state;
    public String url;
}
