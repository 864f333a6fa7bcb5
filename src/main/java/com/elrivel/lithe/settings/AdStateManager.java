package com.elrivel.lithe.settings;

/** Whether a full-screen interstitial is on screen now, and when one was last shown. */
public final class AdStateManager {
    public static final AdStateManager INSTANCE = new AdStateManager();

    private volatile boolean active;
    private volatile long lastShownAt;

    private AdStateManager() {
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    public void markShown() {
        lastShownAt = System.currentTimeMillis();
    }

    public long getLastShownAt() {
        return lastShownAt;
    }

    /** Forgets the last show, once the ad is closed. */
    public void reset() {
        lastShownAt = 0L;
    }
}
