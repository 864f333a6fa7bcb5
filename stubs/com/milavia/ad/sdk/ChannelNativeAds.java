// Stand-in for the ad aggregator (com.milavia.ad.sdk): the network-side objects behind a
// native ad; the plain network has only the ad's description.
package com.milavia.ad.sdk;

import com.milavia.ad.sdk.internal.api.ripper.RippedAd;

public class ChannelNativeAds {
    public final RippedAd ad;

    public ChannelNativeAds(RippedAd ad) {
        this.ad = ad;
    }
}
