// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.commercial.c;

import com.kwad.sdk.core.response.model.ParsableModel;

public class a extends ParsableModel {
    public long creativeId;
    public int errorCode;
    public String errorMsg;
    public long llsid;
    public long posId;
    public String templateId;
    public String templateVersion;
}
