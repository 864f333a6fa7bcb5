// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.components.core.webview.jshandler.j;

import com.kwad.sdk.core.response.model.ParsableModel;

public class a extends ParsableModel {
    public String Vk;
    public String packageName;
}
