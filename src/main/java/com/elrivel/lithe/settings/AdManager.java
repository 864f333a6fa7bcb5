package com.elrivel.lithe.settings;

/** Records what the user does around a reward offer, and resets the ad state for a new user. */
public final class AdManager {
    private AdManager() {
    }

    public static void trackShow() {
        AdReporter.record("offer_show", "", "");
    }

    public static void trackRewardClick() {
        AdReporter.record("offer_reward_click", "", "");
    }

    public static void trackSkip() {
        AdReporter.record("offer_skip", "", "");
    }

    public static void recordShow() {
        trackShow();
    }

    public static void recordClick() {
        trackRewardClick();
    }

    /** Forgets the interstitial state of the previous session. */
    public static void reset() {
        AdStateManager.INSTANCE.setActive(false);
        AdStateManager.INSTANCE.reset();
    }

    public static void onUserLoggedIn() {
        reset();
    }
}
