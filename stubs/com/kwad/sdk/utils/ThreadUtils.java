// Stand-in for the ad network SDK's thread helpers (not published): main-thread posting and small checks.
package com.kwad.sdk.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.Closeable;

public final class ThreadUtils {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    public static void runOnUiThread(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }

    public static void postOnUiThread(Runnable r) {
        mainHandler.post(r);
    }

    public static void runOnUiThreadDelay(Runnable r, long delayMs) {
        mainHandler.postDelayed(r, delayMs);
    }

    public static void postDelayed(Runnable r, Object token, long delayMs) {
        mainHandler.postDelayed(r, delayMs);
    }

    public static void postOnUiThreadDelayed(Runnable r, Object token, long delayMs) {
        mainHandler.postDelayed(r, delayMs);
    }

    public static void removeUiThreadCallbacks(Runnable r) {
        mainHandler.removeCallbacks(r);
    }

    public static boolean isInvalidUrl(String url) {
        return TextUtils.isEmpty(url) || !(url.startsWith("http://") || url.startsWith("https://"));
    }

    public static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (Exception ignored) {
            }
        }
    }
}
