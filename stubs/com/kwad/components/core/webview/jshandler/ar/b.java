// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.components.core.webview.jshandler.ar;

import com.kwad.sdk.core.response.model.ParsableModel;

public class b extends ParsableModel {
    public long WX;
    public String Wl;
    public String Wn;
    public String appName;
    public String icon;
    public String pW;
    public String url;
    public String version;
    public int versionCode;
}
