package com.elrivel.lithe.settings;

import android.app.Activity;

import com.ad.FLAdLoader;
import com.milavia.ad.sdk.FunAdSdk;
import com.pelvivel.superpower.app.SuperPowerApplication;

/**
 * The back-press interstitial: blocked while another interstitial is on screen, while the screen
 * is closing, or when none is cached; otherwise shown on the current screen.
 */
public final class InterstitialGate {
    static final String SID = "YOUR_AD_SID_1";

    private InterstitialGate() {
    }

    public static boolean isBlocked(Activity activity) {
        return activity == null || activity.isFinishing() || AdStateManager.INSTANCE.isActive()
                || !FunAdSdk.getAdFactory().isAdReady(SID);
    }

    public static void requestShow() {
        Activity activity = SuperPowerApplication.contentActivityRef == null ? null : SuperPowerApplication.contentActivityRef.get();
        if (activity != null) {
            FLAdLoader.showInterstitial(activity, "", null);
        }
    }
}
