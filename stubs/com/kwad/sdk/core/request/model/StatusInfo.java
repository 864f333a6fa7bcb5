// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.core.request.model;

import com.kwad.sdk.core.response.model.ParsableModel;
import java.util.ArrayList;

public class StatusInfo extends ParsableModel {
    public ArrayList<AdRequestParams> adRequestParamsList;
    public int errorCode;
    public NativeAdRequestInfo nativeAdRequestInfo;
    public SplashAdInfo splashAdInfo;
    public int status;

    public static class NativeAdRequestInfo extends ParsableModel {
        public NativeAdStyleControl nativeAdStyleControl;
    }

    public static class NativeAdStyleControl extends ParsableModel {
        public boolean enableShake;
    }

    public static class SplashAdInfo extends ParsableModel {
        public int dailyShowCount;
        public SplashStyleControl splashStyleControl;
    }

    public static class SplashStyleControl extends ParsableModel {
        public boolean disableRotate;
        public boolean disableShake;
        public boolean disableSlide;
    }
}
