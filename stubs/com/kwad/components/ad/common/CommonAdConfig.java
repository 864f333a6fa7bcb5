// Stand-in for the ad network SDK's common ad config holder (not published): its items are not in this source,
// so init() (called from ConfigManager's config list) has none to create.
package com.kwad.components.ad.common;

public final class CommonAdConfig {
    private CommonAdConfig() {
    }

    public static void init() {
    }
}
