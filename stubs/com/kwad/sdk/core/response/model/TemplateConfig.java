// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.core.response.model;

public class TemplateConfig extends ParsableModel {
    public String h5Checksum;
    public String h5Url;
    public String h5Version;
}
