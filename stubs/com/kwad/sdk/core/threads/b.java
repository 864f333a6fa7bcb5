// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.core.threads;

import com.kwad.sdk.core.response.model.ParsableModel;

public class b extends ParsableModel {
    public String ayH;
    public int ayI;
    public int ayJ;
    public int ayK;
    public int ayL;
    public long ayM;
    public long ayN;
    public int ayO;
    public long ayP;
    public int ayQ;
    public long interval;
}
