/*
 * Writes each ad event as one Logcat info line under the tag AdReport: the event name, "sid=" and
 * the sid, "place=" and the place, then each detail after a space. The report methods differ only
 * in the event name and the details they pass. For example, reportLoaded("s1", "home", "x", true,
 * false, 2, 350) logs "loaded sid=s1 place=home x true false 2 350ms".
 */
package com.elrivel.lithe.settings;

import android.util.Log;

/**
 * Records the ad layer's load and show events of each sid (request, loaded, error, show, click
 * and other events by name) with the place tag that asked for them.
 */
public final class AdReporter {
    static final String TAG = "AdReport";

    private AdReporter() {
    }

    /**
     * Each detail is appended through its toString, and a null shows as "null". With no details,
     * the line ends after the place.
     */
    static void record(String event, String sid, String place, Object... details) {
        StringBuilder sb = new StringBuilder(event).append(" sid=").append(sid).append(" place=").append(place);
        for (Object detail : details) {
            sb.append(' ').append(detail);
        }
        Log.i(TAG, sb.toString());
    }

    public static void reportRequest(String sid, String place, String platform, boolean bidding, int count) {
        record("request", sid, place, platform, bidding, count);
    }

    public static void reportLoaded(String sid, String place, String platform, boolean bidding, boolean cached, int count, long elapsedMillis) {
        record("loaded", sid, place, platform, bidding, cached, count, elapsedMillis + "ms");
    }

    public static void reportError(String sid, String reason, String place, String platform, boolean bidding, int count) {
        // The reason goes right after the place and before the platform, unlike the other reports.
        record("error", sid, place, reason, platform, bidding, count);
    }

    public static void reportEvent(String sid, String event, String place, String platform, boolean bidding, int count) {
        // The caller's event name takes the first position, so these lines have the same shape as
        // the fixed-name ones.
        record(event, sid, place, platform, bidding, count);
    }

    public static void reportShow(String sid, String place, String platform, boolean bidding, int count) {
        record("show", sid, place, platform, bidding, count);
    }

    public static void reportClick(String sid, String place, String platform) {
        record("click", sid, place, platform);
    }
}
