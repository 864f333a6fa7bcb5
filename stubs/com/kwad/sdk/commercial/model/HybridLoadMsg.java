// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.commercial.model;

import com.kwad.sdk.core.response.model.ParsableModel;

public class HybridLoadMsg extends ParsableModel {
    public String failReason;
    public int failState;
    public String h5Version;
    public String interval;
    public int loadType;
    public String packageUrl;
    public String sceneId;
    public int state;
    public String url;
}
