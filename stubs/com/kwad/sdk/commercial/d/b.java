// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.commercial.d;

import com.kwad.sdk.core.response.model.ParsableModel;

public class b extends ParsableModel {
    public String ano;
    public String anp;
}
