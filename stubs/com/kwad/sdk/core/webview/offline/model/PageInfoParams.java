// Stands in for the ad network SDK's model of an offline resource's response headers (the fields its callers read).
package com.kwad.sdk.core.webview.offline.model;

import com.kwad.sdk.core.response.model.ParsableModel;

public class PageInfoParams extends ParsableModel {
    public String primaryHeader;
    public String secondaryHeader;
    public String tertiaryHeader;
}
