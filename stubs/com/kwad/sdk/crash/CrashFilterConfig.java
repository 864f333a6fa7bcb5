// Stand-in for the ad network SDK's crash-filter settings (not published): a stack counts as the SDK's when
// a frame's class lies in one of the SDK's own package roots and in none of the excluded ones.
package com.kwad.sdk.crash;

public final class CrashFilterConfig {
    private static final CrashFilterConfig INSTANCE = new CrashFilterConfig();

    private final String[] includePrefixes = {"com.kwad.", "com.kwai.", "com.ksad."};
    private final String[] excludePrefixes = {};

    public static CrashFilterConfig getInstance() {
        return INSTANCE;
    }

    public String[] getIncludePrefixes() {
        return includePrefixes;
    }

    public String[] getExcludePrefixes() {
        return excludePrefixes;
    }
}
