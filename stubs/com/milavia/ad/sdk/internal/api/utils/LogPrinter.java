// Stand-in for the ad aggregator SDK's internal log printer (not published): the calls its files make,
// written to android.util.Log.
package com.milavia.ad.sdk.internal.api.utils;

import android.util.Log;

import java.util.Arrays;

public final class LogPrinter {
    private static final String TAG = "LogPrinter";

    private LogPrinter() {
    }

    public static void d() {
        Log.d(TAG, caller());
    }

    public static void d(String msg, Object... args) {
        Log.d(TAG, format(msg, args));
    }

    public static void v(String msg, Object... args) {
        Log.v(TAG, format(msg, args));
    }

    public static void e(String msg, Object... args) {
        Log.e(TAG, format(msg, args));
    }

    public static void e(Throwable t) {
        Log.e(TAG, "", t);
    }

    private static String caller() {
        StackTraceElement[] st = new Throwable().getStackTrace();
        return st.length > 2 ? st[2].toString() : "";
    }

    private static String format(String msg, Object... args) {
        return args.length == 0 ? msg : msg + " " + Arrays.toString(args);
    }
}
