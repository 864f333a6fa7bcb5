// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.internal.api;

import com.kwad.sdk.core.response.model.ParsableModel;
import com.kwad.sdk.core.scene.URLPackage;

public class SceneImpl extends ParsableModel implements com.kwad.sdk.api.KsScene {
    public int action;
    public int adNum;
    public int adStyle;
    public String backUrl;
    public String bidResponse;
    public String bidResponseV2;
    public String comment;
    public long entryScene;
    public int height;
    public AdLabelImpl mKsAdLabel;
    public NativeAdExtraDataImpl nativeAdExtraData;
    public long posId;
    public String promoteId;
    public int screenOrientation;
    public SplashExtraDataImpl splashExtraData;
    public URLPackage urlPackage;
    public long userCommRateBuying;
    public long userCommRateSharing;
    public int width;

    public long getPosId() {
        return posId;
    }

    public int getAdStyle() {
        return adStyle;
    }

    public void setAdStyle(int adStyle) {
        this.adStyle = adStyle;
    }

    /** The SDK's own scene behind the host's one (added by sdk-rest for RewardVideoLoader). */
    public static SceneImpl covert(com.kwad.sdk.api.KsScene scene) {
        return (SceneImpl) scene;
    }
}
