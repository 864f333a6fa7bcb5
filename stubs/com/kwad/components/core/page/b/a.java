// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.components.core.page.b;

import com.kwad.sdk.core.response.model.ParsableModel;

public class a extends ParsableModel {
    public int NO;
    public int adStyle;
}
