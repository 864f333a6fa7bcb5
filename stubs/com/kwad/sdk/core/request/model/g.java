// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.core.request.model;

import com.kwad.sdk.core.response.model.ParsableModel;

public class g extends ParsableModel {
    public String axV;
    public String axW;
    public int thirdAge;
    public int thirdGender;
    public String thirdInterest;
}
