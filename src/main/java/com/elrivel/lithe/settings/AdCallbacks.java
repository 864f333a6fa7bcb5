package com.elrivel.lithe.settings;

/** Records the steps of a reward video as a screen's listener hears them. */
public final class AdCallbacks {
    private AdCallbacks() {
    }

    private static void record(String step, AdCallback listener) {
        AdReporter.record(step, "", listener.getClass().getName());
    }

    public static void start(AdCallback listener) {
        record("cb_start", listener);
    }

    public static void loaded(AdCallback listener) {
        record("cb_loaded", listener);
    }

    public static void impression(AdCallback listener) {
        record("cb_impression", listener);
    }

    public static void close(AdCallback listener) {
        record("cb_close", listener);
    }

    public static void error(AdCallback listener, AdError error) {
        AdReporter.record("cb_error", "", listener.getClass().getName(), error);
    }

    /** Records the skip; the skip is not taken over, so this answers false. */
    public static boolean skip(AdCallback listener) {
        record("cb_skip", listener);
        return false;
    }
}
