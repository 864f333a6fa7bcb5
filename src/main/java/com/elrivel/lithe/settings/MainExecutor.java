/*
 * Runs work on the main thread through a single Handler bound to the main looper.
 */
package com.elrivel.lithe.settings;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main thread: at once when already there, else posted. */
public final class MainExecutor {
    private static final MainExecutor INSTANCE = new MainExecutor();

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static MainExecutor getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable runnable) {
        // On the main thread the work runs synchronously and is done before execute returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    public void postDelayed(long delayMillis, Runnable runnable) {
        // Always posts, even from the main thread; the delay is in milliseconds.
        handler.postDelayed(runnable, delayMillis);
    }
}
