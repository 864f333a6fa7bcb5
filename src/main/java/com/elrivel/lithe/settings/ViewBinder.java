package com.elrivel.lithe.settings;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.milavia.ad.sdk.FunNativeAd2;
import com.milavia.ad.sdk.FunNativeViewBinder;
import com.pelvivel.superpower.ad.view.CommonNativeAdView;

/**
 * Lays a native ad out. The app's own binder (NativeAdViewBinder) fills a view with the ad's
 * content; the nested binders are what FLAdLoader hands the SDK: they put that view (or, for
 * express and gromore ads, a view of their own) into the container.
 */
public abstract class ViewBinder implements FunNativeViewBinder {

    /** Replaces whatever the container shows with the ad's view. */
    static View putInto(ViewGroup container, View adView) {
        if (container == null || adView == null) {
            return null;
        }
        ViewParent parent = adView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(adView);
        }
        container.removeAllViews();
        container.addView(adView);
        return adView;
    }

    public static class ChannelViewBinder extends ViewBinder {
        private final Activity activity;
        private final ViewGroup container;
        private final ViewBinder binder;

        public ChannelViewBinder(FunNativeAd2 ad, Activity activity, ViewGroup container, ViewBinder binder) {
            this.activity = activity;
            this.container = container;
            this.binder = binder;
        }

        @Override
        public View bindAd(FunNativeAd2 ad) {
            if (binder == null || activity == null || activity.isFinishing()) {
                return null;
            }
            return putInto(container, binder.bindAd(ad));
        }
    }

    /** Express ads come with their own layout: the plain ad view, filled and put in place. */
    public static class ExpressViewBinder extends ViewBinder {
        private final ViewGroup container;

        public ExpressViewBinder(FunNativeAd2 ad, ViewGroup container) {
            this.container = container;
        }

        @Override
        public View bindAd(FunNativeAd2 ad) {
            if (container == null) {
                return null;
            }
            return putInto(container, new NativeAdViewBinder(new CommonNativeAdView(container.getContext())).bindAd(ad));
        }
    }

    /** Gromore ads use their own layout too, whatever binder the caller gave. */
    public static class GromoreViewBinder extends ExpressViewBinder {
        public GromoreViewBinder(FunNativeAd2 ad, Activity activity, ViewGroup container) {
            super(ad, container);
        }
    }
}
