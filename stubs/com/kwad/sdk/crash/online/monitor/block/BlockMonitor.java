// Stand-in for the ad network SDK's main-thread block monitor (not published): when the config turns the
// block flag on, it times each main-looper message and logs those over the threshold, at most the config's
// sampleLimit of them.
package com.kwad.sdk.crash.online.monitor.block;

import android.os.Looper;
import android.os.SystemClock;
import android.util.Printer;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.crash.online.monitor.config.MonitorConfig;

public final class BlockMonitor {
    static final long BLOCK_THRESHOLD_MS = 3000L;
    private static boolean started;
    private static int sampleLimit;
    private static int blocksSeen;

    private BlockMonitor() {
    }

    public static synchronized void init(MonitorConfig config) {
        if (started || config == null || !config.hasBlockFlag()) {
            return;
        }
        started = true;
        sampleLimit = config.sampleLimit;
        Looper.getMainLooper().setMessageLogging(new Printer() {
            private long start;

            @Override
            public void println(String x) {
                if (x.startsWith(">")) {
                    start = SystemClock.uptimeMillis();
                } else if (start > 0) {
                    long elapsed = SystemClock.uptimeMillis() - start;
                    start = 0;
                    if (elapsed >= BLOCK_THRESHOLD_MS && blocksSeen < sampleLimit) {
                        blocksSeen++;
                        Logger.w("BlockMonitor", "main thread blocked " + elapsed + " ms: " + x);
                    }
                }
            }
        });
    }
}
