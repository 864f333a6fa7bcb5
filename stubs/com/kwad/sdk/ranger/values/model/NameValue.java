// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.ranger.values.model;

import com.kwad.sdk.core.response.model.ParsableModel;

public class NameValue extends ParsableModel {
    public String name;
    public String value;
}
