// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.components.core.webview.jshandler.bd;

import com.kwad.sdk.core.response.model.ParsableModel;

public class a extends ParsableModel {
    public int kg;
}
