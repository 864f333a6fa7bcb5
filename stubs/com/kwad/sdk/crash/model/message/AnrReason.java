// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.crash.model.message;

import com.kwad.sdk.core.response.model.ParsableModel;

public class AnrReason extends ParsableModel {
    public String mLongMsg;
    public String mShortMsg;
    public String mTag;
}
