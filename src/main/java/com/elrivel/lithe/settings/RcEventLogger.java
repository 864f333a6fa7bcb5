package com.elrivel.lithe.settings;

/** Records what FrequencyInterceptor does for one slot and placement. */
public class RcEventLogger {
    /** Where the interceptor's show and click events go. */
    public static final Reporter eventReporter = new Reporter();

    public final String slotId;
    public final String placeId;

    public RcEventLogger(String slotId, String placeId) {
        this.slotId = slotId;
        this.placeId = placeId;
    }

    /** Records that an [action] (load or show) was held back for [reason] at [limit]. */
    public void logIntercept(String action, String reason, double limit) {
        EventTracker.track("rc_intercept", slotId, placeId, action, reason, limit);
    }

    public static final class Reporter {
        public void logEvent(String name, RcAdEvent event) {
            EventTracker.track(name, event.logger.slotId, event.logger.placeId, event.action, event.uniqueId, event.isWeb);
        }
    }
}
