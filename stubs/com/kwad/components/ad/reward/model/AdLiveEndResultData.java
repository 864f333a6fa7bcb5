// Stands in for the ad network SDK's model of a live stream's end: the figures the end card shows.
package com.kwad.components.ad.reward.model;

import com.kwad.sdk.core.response.model.ParsableModel;

public class AdLiveEndResultData extends ParsableModel {
    public static class AdLivePushEndInfo extends ParsableModel {
        public String mDisplayLikeUserCount;
        public String mDisplayWatchingUserCount;
        public long mLiveDuration;
    }
}
