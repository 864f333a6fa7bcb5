// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.core.response.model;

public class FeedSlideConf extends ParsableModel {
    public int maxRange;
    public int minRange;
}
