// Stand-in for the ad network SDK's framework switches (not published).
package com.kwad.framework.config;

public final class FrameworkConfig {
    public static boolean useSoftwarePlayer = false;

    private FrameworkConfig() {
    }
}
