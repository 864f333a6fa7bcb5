// Stand-in for the ad aggregator's risk-control hook (internal.api.flavor.RCInterceptor): the
// network asks it before each load and show of its sid and tells it about shows and clicks.
package com.milavia.ad.sdk.internal.api.flavor;

import com.milavia.ad.sdk.internal.api.ripper.RippedAd;

public interface RCInterceptor {
    /** True when the interceptor wants a RippedAd for the ads it judges. */
    boolean needRipper();

    boolean shouldInterceptLoad();

    boolean shouldInterceptShow(RippedAd ad);

    void onAdShow(RippedAd ad);

    void onAdClick(RippedAd ad);
}
