// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.core.imageloader;

import com.kwad.sdk.core.response.model.ParsableModel;

public class ImageLoaderInfo extends ParsableModel {
    public double duration;
    public int failedCount;
    public int successCount;
    public int totalCount;
}
