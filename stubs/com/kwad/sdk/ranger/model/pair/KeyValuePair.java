// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.ranger.model.pair;

import com.kwad.sdk.core.response.model.ParsableModel;

public class KeyValuePair extends ParsableModel {
    public String key;
    public int value;
}
