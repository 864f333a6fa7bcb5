// Stands in for the ad network SDK's class holding these models: the fields its converters and callers use.
package com.kwad.sdk.core.report;

import com.kwad.sdk.core.response.model.ParsableModel;

public class AdReporter {
    public static class ReportErrorInfo extends ParsableModel {
        public int code;
        public String msg;
    }

    /** Deep-link results of an ad (added by sdk-rest for AdWebViewClient); the ad server cannot be had, so they go to the SDK log. */
    public static void reportDeeplinkSuccess(com.kwad.sdk.core.response.model.AdTemplate adTemplate, String url, int source, org.json.JSONObject extra) {
        com.kwad.sdk.core.log.Logger.d("AdReporter", "deeplink success " + url + " source " + source);
    }

    public static void reportDeeplinkFailed(com.kwad.sdk.core.response.model.AdTemplate adTemplate, String url, int source, org.json.JSONObject extra) {
        com.kwad.sdk.core.log.Logger.d("AdReporter", "deeplink failed " + url + " source " + source);
    }

    /** The extra reward of a reward ad (added by sdk-rest for RewardStateManager); it goes to the SDK log. */
    public static void reportExtraReward(com.kwad.sdk.core.response.model.AdTemplate adTemplate, boolean neoScan) {
        com.kwad.sdk.core.log.Logger.d("AdReporter", "extra reward " + (adTemplate == null ? "" : adTemplate.mUniqueId) + " neo " + neoScan);
    }

    /** An ad action of the reward page (added by sdk-rest for the coupon card); it goes to the SDK log. */
    public static void report(com.kwad.sdk.core.response.model.AdTemplate adTemplate, int actionType, org.json.JSONObject extra) {
        com.kwad.sdk.core.log.Logger.d("AdReporter", "action " + actionType);
    }

    /** Splash items, actions and rotate exposure (added by sdk-rest for the splash presenters); to the SDK log. */
    public static void reportItem(com.kwad.sdk.core.response.model.AdTemplate adTemplate, int itemId, org.json.JSONObject extra) {
        com.kwad.sdk.core.log.Logger.d("AdReporter", "item " + itemId);
    }

    public static void reportAction(com.kwad.sdk.core.response.model.AdTemplate adTemplate, ReportParams params, org.json.JSONObject extra) {
        com.kwad.sdk.core.log.Logger.d("AdReporter", "action " + (params == null ? 0 : params.actionType));
    }

    public static void reportRotateExposure(com.kwad.sdk.core.response.model.AdTemplate adTemplate) {
        com.kwad.sdk.core.log.Logger.d("AdReporter", "rotate exposure");
    }
}
