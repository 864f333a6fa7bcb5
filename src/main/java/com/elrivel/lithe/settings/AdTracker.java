/*
 * Each method forwards to AdReporter.record with a "track_" event name, the sid and the place.
 * Show, click, reward and close also pass the ad slot as the one detail. For example,
 * trackClick("s1", "home", "slot") logs "track_click sid=s1 place=home slot".
 */
package com.elrivel.lithe.settings;

/** Records each step of an ad on screen: prepared, shown, clicked, rewarded, closed, failed. */
public final class AdTracker {
    private AdTracker() {
    }

    public static void trackPrepare(String sid, String place) {
        AdReporter.record("track_prepare", sid, place);
    }

    public static void trackShow(String sid, String place, String adSlot) {
        AdReporter.record("track_show", sid, place, adSlot);
    }

    public static void trackClick(String sid, String place, String adSlot) {
        AdReporter.record("track_click", sid, place, adSlot);
    }

    public static void trackReward(String sid, String place, String adSlot) {
        AdReporter.record("track_reward", sid, place, adSlot);
    }

    public static void trackClose(String sid, String place, String adSlot) {
        AdReporter.record("track_close", sid, place, adSlot);
    }

    public static void trackError(String sid, String place) {
        // No slot is passed here, so the line ends at the place.
        AdReporter.record("track_error", sid, place);
    }
}
