// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.core.scene;

import com.kwad.sdk.core.response.model.ParsableModel;

public class URLPackage extends ParsableModel {
    public String identity;
    public int page;
}
