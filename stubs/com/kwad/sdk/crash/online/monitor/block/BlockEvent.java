// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.crash.online.monitor.block;

import com.kwad.sdk.core.response.model.ParsableModel;
import java.util.ArrayList;

public class BlockEvent extends ParsableModel {
    public long blockDuration;
    public long blockLoopInterval;
    public long blockTimeThreshold;
    public long calcBlockOverhead;
    public String currentActivity;
    public String processName;
    public ArrayList<a> stackTraceSample;

    public static class a extends ParsableModel {
        public long aEB;
        public boolean aEC;
        public String aED;
        public long aEE;
        public int repeatCount;
    }
}
