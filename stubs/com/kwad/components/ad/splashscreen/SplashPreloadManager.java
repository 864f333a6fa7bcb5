// Stands in for the ad network SDK's class holding these models: the fields its converters and callers use.
package com.kwad.components.ad.splashscreen;

import com.kwad.sdk.core.response.model.ParsableModel;

public class SplashPreloadManager {
    public static class PreLoadItem extends ParsableModel {
        public long cacheTime;
        public long expiredTime;
        public String preloadId;
    }
}
