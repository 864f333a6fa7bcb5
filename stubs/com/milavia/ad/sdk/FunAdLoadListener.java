// Stand-in for the ad aggregator (com.milavia.ad.sdk): the result of one load request.
package com.milavia.ad.sdk;

public interface FunAdLoadListener {
    void onAdLoaded(String sid);

    void onError(String sid);
}
