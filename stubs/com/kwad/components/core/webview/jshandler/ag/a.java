// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.components.core.webview.jshandler.ag;

import com.kwad.sdk.core.response.model.ParsableModel;

public class a extends ParsableModel {
    public String Wl;
    public int Wm;
    public String Wn;
    public String Wo;
    public String Wp;
    public boolean Wq;
    public boolean Wr;
    public boolean Ws;
    public String appId;
    public String appName;
    public String icon;
    public String pW;
    public int type;
    public String url;
    public String version;
    public int versionCode;
}
