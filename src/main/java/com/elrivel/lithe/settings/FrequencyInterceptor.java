/*
 * Gates ad loads and shows for a slot and place, using counters stored in RcPrefs.prefs. The
 * stored values are the per-slot SSP show count, per-place show, click and web-ad show counts, a
 * consecutive web-ad counter and the time of the last show. Both intercept checks test the
 * cooldown first, then the configured caps in a fixed order, and log the reason for the first one
 * that fails. onAdShow and onAdClick update the counters and report events, and a high click rate
 * triggers the callback. With a null rule, only the cooldown applies and only the timestamp is
 * recorded.
 */
package com.elrivel.lithe.settings;

import android.content.SharedPreferences;

import com.milavia.ad.sdk.internal.api.flavor.RCInterceptor;
import com.milavia.ad.sdk.internal.api.ripper.RippedAd;
import com.milavia.ad.sdk.internal.api.utils.LogPrinter;
import com.med.plugin.rc.RCCallback;

public class FrequencyInterceptor implements RCInterceptor {
    public final String slotId;
    public final String placeId;
    public final RcConfig.AdRule rcConfig;
    public final RcEventLogger logger;
    public final long windowMillis;
    public final RCCallback callback;

    /**
     * A window of zero or less turns the cooldown off. The last time defaults to 0, so a place
     * never shown passes. Example: with a window of 30000 and a show 10 s ago, 10000 < 30000, so
     * the place is in cooldown.
     */
    public final boolean inCooldown() {
        if (windowMillis <= 0) return false;
        long lastTs = RcPrefs.prefs.getLong(RcPrefs.key("lst", slotId, placeId), 0);
        return System.currentTimeMillis() - lastTs < windowMillis;
    }


    public FrequencyInterceptor(String slotId, String placeId, RcConfig.AdRule rcConfig, long windowMillis, RCCallback callback) {
        this.slotId = slotId;
        this.placeId = placeId;
        this.rcConfig = rcConfig;
        this.logger = new RcEventLogger(slotId, placeId);
        this.windowMillis = windowMillis;
        this.callback = callback;
    }

    @Override
    public boolean needRipper() {
        return true;
    }

    @Override
    public boolean shouldInterceptLoad() {
        // The cooldown is checked before the null-rule return, so it applies even without rules.
        if (inCooldown()) {
            logger.logIntercept("load", "rs_by_div", 0.0);
            return true;
        }
        if (rcConfig == null) return false;

        // ssp的展示次数达到了上限
        int sspShowCount = RcPrefs.getSspShowCount(slotId);
        // Caps compare with >=: with maxShows 3 and 3 shows so far, the load is blocked.
        if (sspShowCount >= rcConfig.sspRule.maxShows) {
            // ssp的展示次数达到了上限
            logger.logIntercept("load", "rs_ssp_sh", rcConfig.sspRule.maxShows);
            return true;
        }

        // ad的展示次数达到了上限
        int adShowCount = RcPrefs.getAidShowCount(slotId, placeId);
        if (adShowCount >= rcConfig.aidMaxShows) {
            // ad的展示次数达到了上限
            logger.logIntercept("load", "rs_aid_sh", rcConfig.aidMaxShows);
            return true;
        }

        // 展示次数足够，点击率过高
        if (adShowCount >= rcConfig.ctrMinShows && ((double)RcPrefs.getClickCount(slotId, placeId) / (double) adShowCount >= rcConfig.forbiddenCtr)) {
            // The click-rate rule applies only after ctrMinShows shows. Example: 3 clicks on 12
            // shows gives 0.25, which blocks when forbiddenCtr is 0.2.
            logger.logIntercept("load", "rs_h5_rate", rcConfig.forbiddenCtr);
            return true;
        }

        // h5广告连续出现的次数达到上限，跳过此次加载
        if (RcPrefs.prefs.getInt(RcPrefs.key("webCon", slotId, placeId), 0) >= rcConfig.webConLimit) {
            // The consecutive web counter is raised and cleared only in shouldInterceptShow; here
            // it only blocks the load once it reaches webConLimit.
            logger.logIntercept("load", "rs_h5_times", rcConfig.webConLimit);
            return true;
        }
        return false;
    }

    @Override
    public boolean shouldInterceptShow(RippedAd ad) {
        // Checks on the ad's own fields run first, ahead of the cooldown and all counters.
        if (RippedAdUtils.interceptByFields(ad, logger)) {
            LogPrinter.d("internal intercept show by rippedAd fields rc");
            return true;
        }

        if (inCooldown()) {
            logger.logIntercept("show", "rs_by_div", 0.0);
            return true;
        }
        if (rcConfig == null) return false;

        // ssp的展示次数达到了上限
        int sspShowCount = RcPrefs.getSspShowCount(slotId);
        if (sspShowCount >= rcConfig.sspRule.maxShows) {
            // ssp的展示次数达到了上限
            logger.logIntercept("show", "rs_ssp_sh", rcConfig.sspRule.maxShows);
            return true;
        }

        // ad的展示次数达到了上限
        int adShowCount = RcPrefs.getAidShowCount(slotId, placeId);
        if (adShowCount >= rcConfig.aidMaxShows) {
            // ad的展示次数达到了上限
            logger.logIntercept("show", "rs_aid_sh", rcConfig.aidMaxShows);
            return true;
        }

        // Example: 6 web shows out of 10 gives 0.6, which is at least a 0.5 limit, so the
        // consecutive counter rises and the show is blocked. A web ad under the limit leaves the
        // counter as it is, and a non-web ad resets it to 0.
        if (adShowCount >= rcConfig.webRateMinShows) {
            // 如果是H5广告，计算h5广告的展示率大于上限值，且连续出现h5广告的次数+1，判断是否超过上限值
            if (RippedAdUtils.isWebAd(ad)) {
                double webRate = (double)RcPrefs.prefs.getInt(RcPrefs.key("webSh", slotId, placeId), 0) / (double) adShowCount;
                if (webRate >= rcConfig.webRateLimit) {
                    // 对应的 h5广告连续出现的次数 + 1
                    int webCon = RcPrefs.prefs.getInt(RcPrefs.key("webCon", slotId, placeId), 0);
                    RcPrefs.prefs.edit().putInt(RcPrefs.key("webCon", slotId, placeId), webCon + 1).apply();
                    logger.logIntercept("show", "rs_h5_rate", rcConfig.webRateLimit);
                    return true;
                }
            } else {
                // 把对应的 h5广告连续出现的次数 置空
                RcPrefs.prefs.edit().putInt(RcPrefs.key("webCon", slotId, placeId), 0).apply();
            }
        }
        return false;
    }


    @Override
    public void onAdShow(RippedAd ad) {
        if (rcConfig == null) {

            // Without a rule, only the timestamp is written, so the cooldown still works while the
            // counters stay fixed.
            RcPrefs.prefs.edit().putLong(RcPrefs.key("lst", slotId, placeId), System.currentTimeMillis()).apply();
            return;
        }
        int sspShowCount = RcPrefs.getSspShowCount(slotId);
        int adShowCount = RcPrefs.getAidShowCount(slotId, placeId);
        SharedPreferences.Editor editor = RcPrefs.prefs.edit();
        // The SSP key uses only slotId, matching getSspShowCount(slotId), so that count is shared
        // by every placeId of the slot.
        editor.putInt(String.format("ssp||%s", slotId), sspShowCount + 1)
                .putInt(RcPrefs.key("aid", slotId, placeId), adShowCount + 1);
        if (RippedAdUtils.isWebAd(ad)) {
            int webShowCount = RcPrefs.prefs.getInt(RcPrefs.key("webSh", slotId, placeId), 0);
            editor.putInt(RcPrefs.key("webSh", slotId, placeId), webShowCount + 1);
        }
        // One editor applies the counts and the timestamp together in a single apply.
        editor.putLong(RcPrefs.key("lst", slotId, placeId), System.currentTimeMillis())
                .apply();

        // A null ad is reported with an empty id.
        RcAdEvent showEvent = new RcAdEvent(logger, "on_sh", ad != null ? ad.uniqueId : "", RippedAdUtils.isWebAd(ad), new Object[0]);
        RcEventLogger.eventReporter.logEvent("rc_ad", showEvent);
    }

    @Override
    public void onAdClick(RippedAd ad) {
        // Without a rule, clicks are neither counted nor reported.
        if (rcConfig == null) return;
        // 点击次数 + 1
        int clickCount = RcPrefs.getClickCount(slotId, placeId);
        RcPrefs.prefs.edit().putInt(RcPrefs.key("clk", slotId, placeId), clickCount + 1).apply();

        RcAdEvent clickEvent = new RcAdEvent(logger, "on_clk", ad != null ? ad.uniqueId : "", RippedAdUtils.isWebAd(ad), new Object[0]);
        RcEventLogger.eventReporter.logEvent("rc_ad", clickEvent);


        int adShowCount = RcPrefs.getAidShowCount(slotId, placeId);

        // 展示次数不足
        if (adShowCount < rcConfig.ctrMinShows) return;

        // The rate is read again after the increment, so it includes this click. forbiddenCtr is
        // tested before warnCtr, so at most one callback fires. Example: 2 clicks on 10 shows
        // gives 0.2.
        double clickRate = (double)RcPrefs.getClickCount(slotId, placeId) / (double) adShowCount;
        if (clickRate >= rcConfig.forbiddenCtr) {
            callback.onForbiddenCtr(slotId, placeId);
        } else if (clickRate >= rcConfig.warnCtr) {
            callback.onWarnCtr(slotId, placeId);
        }
    }

}
