// Stand-in for the ad aggregator's ad factory (com.milavia.ad.sdk, FunAdSdk.getAdFactory()):
// loads fill a per-sid cache at once, shows and native ads take from it.
package com.milavia.ad.sdk;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.milavia.ad.sdk.internal.api.flavor.RCInterceptor;
import com.milavia.ad.sdk.internal.api.flavor.RipperFunAdListener;
import com.milavia.ad.sdk.internal.api.ripper.RippedAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public class FunAdFactory {
    private static final class CachedAd {
        final RippedAd ad;
        final boolean rewardVideo;

        CachedAd(RippedAd ad, boolean rewardVideo) {
            this.ad = ad;
            this.rewardVideo = rewardVideo;
        }
    }

    private final Map<String, LinkedList<CachedAd>> cache = new HashMap<>();
    private final AtomicLong nextId = new AtomicLong(1);
    /** A sid is one kind of ad: once asked for as a reward video, its later loads are reward videos too. */
    private final Set<String> rewardVideoSids = new HashSet<>();

    FunAdFactory() {
    }

    /**
     * Fails when the SDK is not initialised, when this network's platform is forbidden, or when
     * the sid's RCInterceptor intercepts the load; otherwise caches slot.getAdCount() empty ads.
     */
    public void loadAd(Context context, FunAdSlot slot, FunAdLoadListener listener) {
        String sid = slot.getSid();
        RCInterceptor interceptor = FunAdSdk.interceptorFor(sid);
        if (!FunAdSdk.isSdkInitializeComplete() || FunAdSdk.isForbidden(FunAdSdk.PLATFORM)
                || (interceptor != null && interceptor.shouldInterceptLoad())) {
            listener.onError(sid);
            return;
        }
        synchronized (cache) {
            LinkedList<CachedAd> ads = cache.get(sid);
            if (ads == null) {
                ads = new LinkedList<>();
                cache.put(sid, ads);
            }
            if (slot.isRewardVideo()) {
                rewardVideoSids.add(sid);
            }
            for (int i = 0; i < Math.max(1, slot.getAdCount()); i++) {
                RippedAd ad = new RippedAd();
                ad.uniqueId = FunAdSdk.PLATFORM + "-" + nextId.getAndIncrement();
                ad.sid = sid;
                ad.platform = FunAdSdk.PLATFORM;
                ad.title = "";
                ad.description = "";
                ads.add(new CachedAd(ad, rewardVideoSids.contains(sid)));
            }
        }
        listener.onAdLoaded(sid);
    }

    public boolean isAdReady(String sid) {
        synchronized (cache) {
            LinkedList<CachedAd> ads = cache.get(sid);
            return ads != null && !ads.isEmpty();
        }
    }

    private CachedAd take(String sid) {
        synchronized (cache) {
            LinkedList<CachedAd> ads = cache.get(sid);
            return ads == null ? null : ads.poll();
        }
    }

    public List<CacheStatistic> getCacheStatistics(String sid) {
        List<CacheStatistic> statistics = new ArrayList<>();
        synchronized (cache) {
            LinkedList<CachedAd> ads = cache.get(sid);
            if (ads != null) {
                for (int i = 0; i < ads.size(); i++) {
                    statistics.add(new CacheStatistic(sid, 0d));
                }
            }
        }
        return statistics;
    }

    /** Takes the next cached ad of the sid as a native ad, or null when none is cached. */
    public FunNativeAd2 getNativeAd2(Context context, String sid) {
        CachedAd cached = take(sid);
        return cached == null ? null : new FunNativeAd2(cached.ad);
    }

    /**
     * Shows the next cached ad full-screen: shown, rewarded for a reward-video slot, then closed.
     * No cached ad or an intercepting RCInterceptor reports an error instead.
     */
    public void showAd(Activity activity, ViewGroup container, String sid, FunAdInteractionListener listener) {
        CachedAd cached = take(sid);
        RCInterceptor interceptor = FunAdSdk.interceptorFor(sid);
        if (cached == null || (interceptor != null && interceptor.shouldInterceptShow(cached.ad))) {
            listener.onAdError(sid);
            return;
        }
        RippedAd ad = cached.ad;
        if (listener instanceof RipperFunAdListener) {
            RipperFunAdListener ripper = (RipperFunAdListener) listener;
            ripper.onAdShow(sid, ad.uniqueId, ad.uniqueId, ad.platform, "", 0d, false, ad.uniqueId, 1, "");
            ripper.onAdShowWithRipper(sid, ad.uniqueId, ad.platform, false, 0d, ad);
        } else {
            listener.onAdShow(sid, ad.uniqueId, ad.platform);
        }
        if (interceptor != null) {
            interceptor.onAdShow(ad);
        }
        if (cached.rewardVideo) {
            listener.onRewardedVideo(sid, ad.uniqueId, ad.platform);
        }
        listener.onAdClose(sid);
    }
}
