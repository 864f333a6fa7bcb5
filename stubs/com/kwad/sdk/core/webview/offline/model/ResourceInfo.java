// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.core.webview.offline.model;

import com.kwad.sdk.core.response.model.ParsableModel;

public class ResourceInfo extends ParsableModel {
    public String contentEncoding;
    public String host;
    public String localPath;
    public String mimeType;
    public PageInfoParams headers;
    public int status;
    public String url;
}
