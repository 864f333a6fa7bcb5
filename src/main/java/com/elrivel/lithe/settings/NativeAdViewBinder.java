/*
 * Fills one given CommonNativeAdView with a native ad's title and description.
 */
package com.elrivel.lithe.settings;

import android.view.View;

import com.milavia.ad.sdk.FunNativeAd2;
import com.milavia.ad.sdk.FunNativeInfo;
import com.pelvivel.superpower.ad.view.CommonNativeAdView;

/** The app's native-ad binder: shows the ad's title and description in a CommonNativeAdView. */
public class NativeAdViewBinder extends ViewBinder {
    private final CommonNativeAdView adView;

    public NativeAdViewBinder(CommonNativeAdView adView) {
        this.adView = adView;
    }

    @Override
    public View bindAd(FunNativeAd2 ad) {
        FunNativeInfo info = ad.getNativeInfo();
        // Without native info it returns null and leaves the view unchanged.
        if (info == null) {
            return null;
        }
        adView.setContent(info.getTitle(), info.getDescription());
        // Every bind returns the same view instance, so a second ad overwrites the first.
        return adView;
    }
}
