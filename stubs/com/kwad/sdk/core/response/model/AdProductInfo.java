// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.core.response.model;

import java.util.ArrayList;

public class AdProductInfo extends ParsableModel {
    public ArrayList<CouponInfo> couponList;
    public String icon;
    public String name;
    public String originPrice;
    public String price;
    public String rating;
    public SpikeInfo seckillInfo;
    public String volume;

    public static class SpikeInfo extends ParsableModel {
        public long endTime;
        public int originalStock;
        public int soldStock;
    }

    public boolean isCouponListEmpty() {
        return couponList == null || couponList.isEmpty();
    }
}
