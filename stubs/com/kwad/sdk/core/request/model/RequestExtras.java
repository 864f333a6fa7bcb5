// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.core.request.model;

import com.kwad.sdk.core.response.model.ParsableModel;

public class RequestExtras extends ParsableModel {
    public int count;
    public String name;
    public int type;
    public String value;
}
