// Stand-in for the ad network SDK's trace helper (not published): marks go to the SDK log.
package com.kwad.sdk.utils;

import com.kwad.sdk.core.log.Logger;

public final class TraceUtils {
    private TraceUtils() {
    }

    public static void trace(String section, String mark) {
        Logger.v("TraceUtils", section + " " + mark);
    }
}
