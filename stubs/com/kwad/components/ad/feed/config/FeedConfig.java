// Stand-in for the ad network SDK's feed ad config holder (not published): its items are not in this source,
// so init() (called from ConfigManager's config list) has none to create.
package com.kwad.components.ad.feed.config;

public final class FeedConfig {
    private FeedConfig() {
    }

    public static void init() {
    }
}
