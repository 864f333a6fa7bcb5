// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.contentalliance.coupon.model;

import com.kwad.sdk.core.response.model.ParsableModel;

public class ActivityInfo extends ParsableModel {
    public int actTypeId;
    public int sceneTypeId;
}
