// Stand-in for the ad network SDK's video-cache record store interface (not published).
package com.kwad.sdk.core.videocache.sqlite;

import com.kwad.sdk.core.videocache.CacheRecord;

public interface CacheStore {
    void put(String key, CacheRecord cacheRecord);

    CacheRecord get(String key);
}
