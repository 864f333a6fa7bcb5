// Stand-in for the ad network SDK's reward-load monitor (not published): the load steps go to the SDK log
// (the ad network's log server cannot be had).
package com.kwad.components.ad.reward.monitor;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class RewardLoadMonitor {
    private static final String TAG = "RewardLoadMonitor";

    private RewardLoadMonitor() {
    }

    public static void reportLoadStart(boolean reward, long posId) {
        Logger.d(TAG, "load start " + posId);
    }

    public static void reportRequestStart(boolean reward, long posId) {
        Logger.d(TAG, "request start " + posId);
    }

    public static void reportDataReceived(boolean reward, long posId) {
        Logger.d(TAG, "data received " + posId);
    }

    public static void reportLoadSuccess(boolean reward, AdTemplate adTemplate, int count, long startTime) {
        Logger.d(TAG, "load success " + count);
    }

    public static void reportCacheStart(boolean reward, AdTemplate adTemplate) {
        Logger.d(TAG, "cache start");
    }

    public static void reportLoadFinish(boolean reward, AdTemplate adTemplate, int count, long startTime) {
        Logger.d(TAG, "load finish " + count);
    }

    public static void reportLoadError(boolean reward, int code, String msg, long posId) {
        Logger.d(TAG, "load error " + code + " " + msg + " " + posId);
    }
}
