// Stand-in for the ad network SDK's page timer (not published): milliseconds since it started.
package com.kwad.sdk.utils;

import android.os.SystemClock;

public class TimerHelper {
    private final long start = SystemClock.elapsedRealtime();

    public int getTime() {
        return (int) (SystemClock.elapsedRealtime() - start);
    }
}
