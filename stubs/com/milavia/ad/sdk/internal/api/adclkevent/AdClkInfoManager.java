// Stand-in for the ad aggregator's click-info holder (adclkevent.AdClkInfoManager): keeps the
// last touch that CustomWindowCallback hands it.
package com.milavia.ad.sdk.internal.api.adclkevent;

import android.view.MotionEvent;

public final class AdClkInfoManager {
    private static final AdClkInfoManager INSTANCE = new AdClkInfoManager();

    private final ClickEventInfoBean clickEventInfoBean = new ClickEventInfoBean();

    public static AdClkInfoManager getInstance() {
        return INSTANCE;
    }

    public synchronized void updateClickEventInfoBean(MotionEvent event) {
        FunDealClkEventUtil.fillEventInfo(event, clickEventInfoBean);
    }

}
