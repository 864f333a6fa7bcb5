// Stand-in for the ad network SDK's full-screen ad config holder (not published): its items are not in this source,
// so init() (called from ConfigManager's config list) has none to create.
package com.kwad.components.ad.fullscreen.config;

public final class FullScreenConfig {
    private FullScreenConfig() {
    }

    public static void init() {
    }
}
