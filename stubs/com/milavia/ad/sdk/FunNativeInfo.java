// Stand-in for the ad aggregator (com.milavia.ad.sdk): the content of a self-rendered native ad.
package com.milavia.ad.sdk;

public class FunNativeInfo {
    private final ChannelNativeAds channelNativeAds;

    public FunNativeInfo(ChannelNativeAds channelNativeAds) {
        this.channelNativeAds = channelNativeAds;
    }

    public String getTitle() {
        return channelNativeAds.ad.title;
    }

    public String getDescription() {
        return channelNativeAds.ad.description;
    }

    public ChannelNativeAds getChannelNativeAds() {
        return channelNativeAds;
    }
}
