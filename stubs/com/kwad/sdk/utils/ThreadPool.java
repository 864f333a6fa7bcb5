// Stand-in for the ad network SDK's thread pool (not published): background and delayed tasks.
package com.kwad.sdk.utils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ThreadPool {
    private static final ScheduledExecutorService executor = Executors.newScheduledThreadPool(2);

    private ThreadPool() {
    }

    public static void execute(Runnable task) {
        executor.execute(task);
    }

    public static void schedule(Runnable task, long delay, TimeUnit unit) {
        executor.schedule(task, delay, unit);
    }
}
