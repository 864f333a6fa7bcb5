// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.components.core.webview.b.a.x;

import com.kwad.sdk.core.response.model.ParsableModel;

public class a extends ParsableModel {
    public boolean Zg;
    public int Zh;
}
