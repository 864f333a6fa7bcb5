// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.core.response.model;

public class PageInfo extends ParsableModel {
    public int pageType;
}
