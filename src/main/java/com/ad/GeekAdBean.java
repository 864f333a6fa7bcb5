package com.ad;

/** The ad an FLRewardAdListener hears about: the sid it was shown for. */
public class GeekAdBean {
    public final String adId;

    public GeekAdBean(String adId) {
        this.adId = adId;
    }
}
