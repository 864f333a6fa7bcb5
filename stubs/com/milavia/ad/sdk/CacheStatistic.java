// Stand-in for the ad aggregator (com.milavia.ad.sdk): one cached ad of a sid and its price.
package com.milavia.ad.sdk;

public class CacheStatistic {
    public final String sid;
    public final double basePrice;

    public CacheStatistic(String sid, double basePrice) {
        this.sid = sid;
        this.basePrice = basePrice;
    }
}
