// Stand-in for the ad aggregator (com.milavia.ad.sdk): a loaded native ad, taken out of the
// cache by FunAdFactory.getNativeAd2 and shown once through the app's binder.
package com.milavia.ad.sdk;

import android.app.Activity;
import android.view.View;

import com.milavia.ad.sdk.internal.api.flavor.RCInterceptor;
import com.milavia.ad.sdk.internal.api.ripper.RippedAd;

public class FunNativeAd2 {
    public enum NativeType {
        EXPRESS,
        NATIVE
    }

    private final RippedAd ad;
    private final FunNativeInfo nativeInfo;

    FunNativeAd2(RippedAd ad) {
        this.ad = ad;
        this.nativeInfo = new FunNativeInfo(new ChannelNativeAds(ad));
    }

    public FunNativeInfo getNativeInfo() {
        return nativeInfo;
    }

    /** The plain network's ads are self-rendered: the app's binder lays them out. */
    public NativeType getNativeType() {
        return NativeType.NATIVE;
    }

    public String getPlatform() {
        return ad.platform;
    }

    public void show(Activity activity, FunNativeViewBinder binder, final String sid, final FunAdInteractionListener listener) {
        final RCInterceptor interceptor = FunAdSdk.interceptorFor(sid);
        if (interceptor != null && interceptor.shouldInterceptShow(ad)) {
            listener.onAdError(sid);
            return;
        }
        View adView = binder == null ? null : binder.bindAd(this);
        if (adView == null) {
            listener.onAdError(sid);
            return;
        }
        adView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interceptor != null) {
                    interceptor.onAdClick(ad);
                }
                listener.onAdClicked(sid, ad.uniqueId, ad.platform);
            }
        });
        listener.onAdShow(sid, ad.uniqueId, ad.platform);
        if (interceptor != null) {
            interceptor.onAdShow(ad);
        }
    }
}
