// Stand-in for the ad network SDK's base of the splash skip views (not published).
package com.kwad.components.ad.splashscreen.widget;

import com.kwad.components.ad.splashscreen.local.SplashSkipViewModel;
import com.kwad.sdk.core.response.model.AdInfo;

public interface SkipViewBase {
    void bind(SplashSkipViewModel model, AdInfo adInfo);

    void setOnViewListener(SkipView.OnViewListener listener);

    void resume(AdInfo adInfo);

    void pause(AdInfo adInfo);

    int measureWidth(int maxLength);

    void release();
}
