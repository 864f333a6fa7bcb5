// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.core.report;

import com.kwad.sdk.core.response.model.ParsableModel;

public class k extends ParsableModel {
    public int auK;
    public long creativeId;
    public long llsid;
    public int score;
    public String source;
}
