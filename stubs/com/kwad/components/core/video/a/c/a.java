// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.components.core.video.a.c;

import com.kwad.sdk.core.response.model.ParsableModel;

public class a extends ParsableModel {
    public long Ru;
    public String UE;
    public int code;
    public long creativeId;
    public long llsid;
    public String msg;
    public String videoUrl;
}
