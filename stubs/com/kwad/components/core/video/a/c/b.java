// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.components.core.video.a.c;

import com.kwad.sdk.core.response.model.ParsableModel;

public class b extends ParsableModel {
    public long Ru;
    public String UE;
    public long UF;
    public long UG;
    public int Un;
    public long creativeId;
    public long llsid;
    public long videoDuration;
    public String videoUrl;
}
