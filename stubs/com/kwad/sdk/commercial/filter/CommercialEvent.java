// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.commercial.filter;

import com.kwad.sdk.core.response.model.ParsableModel;

public class CommercialEvent extends ParsableModel {
    public int code;
    public int count;
    public String extra;
    public String message;
    public int status;
}
