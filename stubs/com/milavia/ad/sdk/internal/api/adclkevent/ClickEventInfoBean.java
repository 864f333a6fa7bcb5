// Stand-in for the ad aggregator's click record (adclkevent.ClickEventInfoBean): the last touch
// down/up that FunDealClkEventUtil.fillEventInfo writes.
package com.milavia.ad.sdk.internal.api.adclkevent;

public class ClickEventInfoBean {
    public long actionDownTs;
    public float actionDownX;
    public float actionDownY;
    public float actionDownRawX;
    public float actionDownRawY;
    public float downPressure;
    public float downSize;
    public int downToolType;
    public int downDeviceId;
    public int downSource;
    public long actionUpTs;
    public float actionUpX;
    public float actionUpY;
    public float actionUpRawX;
    public float actionUpRawY;
    public float pressure;
    public float size;
    public int toolType;
    public int deviceId;
    public int source;
}
