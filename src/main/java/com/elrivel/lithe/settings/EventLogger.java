package com.elrivel.lithe.settings;

/** Records a named ad-layer event. */
public final class EventLogger {
    private EventLogger() {
    }

    public static void logEvent(String event) {
        AdReporter.record(event, "", "");
    }
}
