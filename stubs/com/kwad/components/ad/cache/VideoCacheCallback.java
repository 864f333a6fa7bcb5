// Stand-in for the ad network SDK's video pre-cache callback (not published).
package com.kwad.components.ad.cache;

public interface VideoCacheCallback {
    void onCacheSuccess();
}
