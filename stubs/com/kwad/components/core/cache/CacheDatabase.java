// Stand-in for the ad network SDK's ad-cache database (not published). The SDK opens it at its start,
// which is not part of this build; until then there is none and CacheConfig falls back to its default.
package com.kwad.components.core.cache;

public final class CacheDatabase {
    private static volatile CacheDatabase instance;

    private CacheDatabase() {
    }

    public static CacheDatabase getInstance() {
        return instance;
    }

    public CacheConfig queryConfig(String posId) {
        return null;
    }
}
