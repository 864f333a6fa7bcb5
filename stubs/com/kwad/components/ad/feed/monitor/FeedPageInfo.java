// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.components.ad.feed.monitor;

import com.kwad.sdk.core.response.model.ParsableModel;
import java.util.ArrayList;

public class FeedPageInfo extends ParsableModel {
    public String abParams;
    public int adNum;
    public int callbackType;
    public long convertDuration;
    public int expectedRenderType;
    public String extMsg;
    public long loadDataDuration;
    public int loadStatus;
    public long loadType;
    public ArrayList<MaterialInfo> materialInfoList;
    public int materialType;
    public String materialUrl;
    public long renderDuration;
    public int renderType;
    public long resourceLoadDuration;
    public int status;
    public int type;

    public static class MaterialInfo extends ParsableModel {
        public long creativeId;
        public int materialType;
        public String materialUrl;
    }
}
