// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.components.core.webview.jshandler.ak;

import com.kwad.sdk.core.response.model.ParsableModel;

public class a extends ParsableModel {
    public boolean WI;
    public String WJ;
    public int WK;
    public com.kwad.sdk.core.webview.d.b.c WL;
}
