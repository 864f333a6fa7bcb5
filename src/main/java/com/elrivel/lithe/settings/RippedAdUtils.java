package com.elrivel.lithe.settings;

import android.text.TextUtils;

import com.milavia.ad.sdk.internal.api.ripper.RippedAd;

/** What FrequencyInterceptor reads from the description of an ad about to show. */
public final class RippedAdUtils {
    private RippedAdUtils() {
    }

    /** A web (H5) ad: it opens a web page and installs no app. */
    public static boolean isWebAd(RippedAd ad) {
        return ad != null && TextUtils.isEmpty(ad.appPkg)
                && ad.clickUrl != null && ad.clickUrl.startsWith("http");
    }

    /** Holds back an ad that names neither itself nor its slot, since it cannot be counted. */
    public static boolean interceptByFields(RippedAd ad, RcEventLogger logger) {
        if (ad == null || !TextUtils.isEmpty(ad.uniqueId) || !TextUtils.isEmpty(ad.sid)) {
            return false;
        }
        logger.logIntercept("show", "rs_fields", 0.0);
        return true;
    }
}
