// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.core.webview.jsbridge.model;

import com.kwad.sdk.core.response.model.ParsableModel;

public class PageInfoParams extends ParsableModel {
    public String pageExtra;
    public String pageId;
    public String pageTitle;
    public String pageUrl;
}
