// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.components.core.data;

import com.kwad.sdk.core.response.model.ParsableModel;

public class AdCoreInfo extends ParsableModel {
    public int intValue;
    public long longValue;
}
