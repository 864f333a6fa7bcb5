// Stand-in for the ad network SDK's build flags (not published): a release build.
package com.kwad.sdk.core.log;

public final class DebugConfig {
    public static boolean isDebug = false;

    private DebugConfig() {
    }
}
