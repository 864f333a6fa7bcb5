package com.elrivel.lithe.settings;

/** The global ad switch: while ads are switched off, FLAdLoader loads and shows nothing. */
public final class LoadGuard {
    private static volatile boolean adsOff;

    private LoadGuard() {
    }

    public static boolean canNotLoadAds() {
        return adsOff;
    }

    public static void setAdsOff(boolean off) {
        adsOff = off;
    }
}
