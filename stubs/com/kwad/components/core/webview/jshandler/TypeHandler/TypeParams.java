// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.components.core.webview.jshandler.TypeHandler;

import com.kwad.sdk.core.response.model.ParsableModel;

public class TypeParams extends ParsableModel {
    public int type;
    public int value;
}
