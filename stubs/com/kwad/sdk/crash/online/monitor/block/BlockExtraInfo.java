// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.crash.online.monitor.block;

import com.kwad.sdk.core.response.model.ParsableModel;

public class BlockExtraInfo extends ParsableModel {
    public boolean enabled;
    public String errorMsg;
    public String extraInfo;
    public boolean reported;
}
