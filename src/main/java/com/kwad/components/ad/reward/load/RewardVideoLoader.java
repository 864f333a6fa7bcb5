/*
 * Loads reward video ads for a scene and delivers them to the app listener. loadRewardVideoAd
 * builds a load request whose listener filters the returned templates, wraps the result data in
 * one RewardVideoAdImpl, reports results, and then delivers ads either at once or after their
 * video is cached. App callbacks for success and error go to the UI thread, and monitor reports
 * mark each stage from start to finish.
 */
package com.kwad.components.ad.reward.load;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.kwad.components.ad.KsAdLoadManager;
import com.kwad.components.ad.reward.RewardVideoAdImpl;
import com.kwad.components.core.request.AdLoadListener;
import com.kwad.components.core.request.RequestStartListener;
import com.kwad.components.core.request.model.ImpInfo;
import com.kwad.components.core.reuse.AdReuseChecker;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.commercial.KCLogReporter;
import com.kwad.sdk.core.config.ConfigManager;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.network.LoadError;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.utils.ContextInjector;
import com.kwad.sdk.utils.ThreadUtils;
import com.kwad.sdk.utils.TraceUtils;
import com.kwai.adclient.kscommerciallogger.model.BusinessType;
import com.elrivel.lithe.settings.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public final class RewardVideoLoader {
    /**
     * Delivers the ready list to onRewardVideoAdLoad through ThreadUtils.postOnUiThread; the list
     * object is passed by reference, so later additions to it are visible to the listener.
     */
    private static void postAdLoaded(final KsLoadManager.RewardVideoAdListener listener,
                                     final List<KsRewardVideoAd> validAds) {
        ThreadUtils.postOnUiThread(new Runnable() {
            public final void run() {
                TraceUtils.trace(StringDecoder.decode(""), StringDecoder.decode(""));
                listener.onRewardVideoAdLoad(validAds);
            }
        });
    }

    /**
     * Raw-typed entry point to filterValidTemplates; callers cast the elements back to AdTemplate,
     * as onAdLoaded does.
     */
    public static List filterTemplates(SceneImpl mAdScene, List list) {
        return filterValidTemplates(mAdScene, list);
    }

    public static void loadRewardVideoAd(final KsScene ksScene, @NonNull final KsLoadManager.RewardVideoAdListener listener) {
        // The start time is passed to reportLoadSuccess and reportLoadFinish along with the ad
        // count.
        final long start = SystemClock.elapsedRealtime();
        final SceneImpl scene = SceneImpl.covert(ksScene);
        com.kwad.components.ad.reward.monitor.RewardLoadMonitor.reportLoadStart(true, scene.getPosId());
        // Whether a cached result may be reused for this scene is decided before the request is
        // built and passed in through setReuse.
        final boolean isReuse = AdReuseChecker.getInstance().canReuse(scene, StringDecoder.decode(""));
        scene.setAdStyle(2);
        com.kwad.components.core.request.model.builder.AdLoadRequestBuilder request = new com.kwad.components.core.request.model.builder.AdLoadRequestBuilder()
                .setImpInfo(new ImpInfo(scene))
                .setReuse(isReuse)
                .setRequestStartListener(new RequestStartListener() {
                    @Override
                    @WorkerThread
                    public final void onRequestStart() {
                        com.kwad.components.ad.reward.monitor.RewardLoadMonitor.reportRequestStart(true, scene.posId);
                    }
                })
                .setLoadListener(new AdLoadListener() {
                    @Override
                    public final void onAdLoaded(@NonNull AdResultData adResultData, boolean showFromCache) {
                        com.kwad.components.ad.reward.monitor.RewardLoadMonitor.reportDataReceived(true, scene.posId);
                        final List<AdTemplate> toList = adResultData.getProceedTemplateList();
                        List list = RewardVideoLoader.filterTemplates(scene, toList);
                        // An empty filtered list is reported as DATA_EMPTY, with
                        // adResultData.testErrorMsg as the message when it is non-empty.
                        if (list.isEmpty()) {
                            onError(LoadError.DATA_EMPTY.errorCode,
                                    TextUtils.isEmpty(adResultData.testErrorMsg) ?
                                            LoadError.DATA_EMPTY.msg : adResultData.testErrorMsg);
                            TraceUtils.trace(StringDecoder.decode(""), StringDecoder.decode(""));
                            return;
                        }
                        final AdVideoPreCacheConfig videoPreCacheConfig =
                                AdResultData.obtainVideoPreCacheConfig(adResultData, ConfigManager.getIntOptionP());
                        final List<KsRewardVideoAd> list2 = new ArrayList<>();
                        // The first filtered template feeds the monitor reports, while the single
                        // RewardVideoAdImpl wraps the whole result data, so list2 holds exactly
                        // one ad.
                        final AdTemplate adTemplate = (AdTemplate) list.get(0);
                        list2.add(new RewardVideoAdImpl(adResultData));
                        com.kwad.components.ad.reward.monitor.RewardLoadResultMonitor.report(adTemplate, showFromCache, videoPreCacheConfig);
                        com.kwad.components.ad.reward.monitor.RewardLoadMonitor.reportLoadSuccess(true, (AdTemplate) list.get(0), list.size(), start);
                        KCLogReporter.ReportClient.CORE_CONVERT.buildMethodCheck(BusinessType.AD_REWARD, StringDecoder.decode("")).report();
                        // Registration and onRewardVideoResult run on the UI thread; each block
                        // swallows its own exceptions, so a failing result callback does not stop
                        // the reflective call after it.
                        ThreadUtils.runOnUiThread(new Runnable() {
                            public final void run() {
                                try {
                                    KsAdLoadManager.getInstance().registerLoadedAds(list2);
                                    listener.onRewardVideoResult(list2);
                                } catch (Throwable ex) {
                                }

                                try {
                                    // Calls by reflection a listener method with a decoded name,
                                    // passing the ad count; a listener lacking it fails silently
                                    // in the catch.
                                    ContextInjector.invokeMethod(listener, StringDecoder.decode(""), Integer.valueOf(list2.size()));
                                } catch (Throwable ex) {
                                }

                            }
                        });
                        final List<KsRewardVideoAd> list3 = new ArrayList<>();
                        // Records whether any ad was delivered without caching.
                        boolean sent = false;
                        com.kwad.components.ad.reward.monitor.RewardLoadMonitor.reportCacheStart(true, adTemplate);
                        // Ads without a video to cache are delivered at once, the others once their video is cached
                        for (KsRewardVideoAd ksRewardVideoAd : list2) {
                            final AdTemplate adTemplate2 = ((RewardVideoAdImpl)ksRewardVideoAd).getAdTemplate();
                            AdInfo adInfo = com.kwad.sdk.core.response.helper.AdTemplateHelper.getAdInfo(adTemplate2);
                            // Every immediate or cached delivery appends to the shared list3 and
                            // dispatches the whole list again, not just the new ad.
                            if (adTemplate2.isNativeRewardPreview
                                    || com.kwad.sdk.core.response.helper.AdInfoHelper.isPlayableAd(adInfo)
                                    || com.kwad.sdk.core.response.helper.AdInfoHelper.isImageAd(adInfo)) {
                                list3.add(ksRewardVideoAd);
                                RewardVideoLoader.dispatchAdLoad(listener, list3);
                                sent = true;
                                continue;
                            }
                            // The flag and videoPreCacheConfig are passed through; delivery
                            // happens only in onCacheSuccess, which appends to the same list3.
                            com.kwad.components.ad.cache.VideoPreCacher.preCache(adTemplate2,
                                    true,
                                    videoPreCacheConfig,
                                    new com.kwad.components.ad.cache.VideoCacheCallback() {
                                @Override
                                public final void onCacheSuccess() {
                                    Logger.d(StringDecoder.decode(""),
                                            StringDecoder.decode(""));
                                    list3.add(ksRewardVideoAd);
                                    RewardVideoLoader.dispatchAdLoad(listener, list3);
                                }
                            });
                        }
                        Logger.d(StringDecoder.decode(""),
                                StringDecoder.decode(""));
                        // If nothing was delivered directly and list3 is still empty when the loop
                        // ends, the load is reported as VIDEO_CACHE_FAILED and the finish report
                        // is skipped; example: one video ad whose caching has not succeeded by
                        // then takes this path.
                        if (!sent && list3.isEmpty()) {
                            LoadError error = LoadError.VIDEO_CACHE_FAILED;
                            onError(error.errorCode, error.msg);
                            TraceUtils.trace(StringDecoder.decode(""), StringDecoder.decode(""));
                            return;
                        }
                        // Reached once an ad was delivered or list3 is non-empty; the finish
                        // report carries the filtered count and the start time.
                        com.kwad.components.ad.reward.monitor.RewardLoadMonitor.reportLoadFinish(true, (AdTemplate) list.get(0), list.size(), start);
                    }

                    @Override
                    public final void onError(final int code, final String msg) {
                        // The error monitor report runs on the calling thread, while the app's
                        // onError goes to the UI thread.
                        com.kwad.components.ad.reward.monitor.RewardLoadMonitor.reportLoadError(true, code, msg, scene.getPosId());
                        ThreadUtils.runOnUiThread(new Runnable() {
                            public final void run() {
                                Logger.d(StringDecoder.decode(""), StringDecoder
                                        .decode("") + String.format(StringDecoder.decode(""), code, msg));
                                listener.onError(code, msg);
                            }
                        });
                    }
                });
        KsAdLoadManager.getInstance().loadAd(request.build());
    }

    @NonNull
    private static List<AdTemplate> filterValidTemplates(SceneImpl mAdScene, List<AdTemplate> templates) {
        List<AdTemplate> validTemplate = new ArrayList<>();
        // Empty input yields a new empty list, never null.
        if (templates.isEmpty()) {
            return validTemplate;
        }

        for (AdTemplate template : templates) {
            if (template != null) {
                // Templates lacking a scene take the request's scene, which changes the caller's
                // template objects.
                if (template.mAdScene == null) {
                    template.mAdScene = mAdScene;
                }
                AdInfo info = com.kwad.sdk.core.response.helper.AdTemplateHelper.getAdInfo(template);
                int adMaterialType =  com.kwad.sdk.core.response.helper.AdInfoHelper.getMaterialType(info);
                // Null entries are skipped, and a template is kept when any check matches in
                // order: native preview, playable, material type 1 with a non-empty video URL, or
                // image ad; example: material type 1 with no video URL that is neither playable
                // nor image is dropped.
                if (template.isNativeRewardPreview) {
                    validTemplate.add(template);
                } else if (com.kwad.sdk.core.response.helper.AdInfoHelper.isPlayableAd(info)) {
                    validTemplate.add(template);
                } else if (1 == adMaterialType && !TextUtils.isEmpty(com.kwad.sdk.core.response.helper.AdInfoHelper.getVideoUrl(info))) {
                    validTemplate.add(template);
                } else if (com.kwad.sdk.core.response.helper.AdInfoHelper.isImageAd(info)) {
                    validTemplate.add(template);
                }
            }
        }
        return validTemplate;
    }

    /**
     * Public wrapper called from the anonymous callbacks; it just forwards to postAdLoaded.
     */
    public static void dispatchAdLoad(KsLoadManager.RewardVideoAdListener listener, List list) {
        postAdLoaded(listener, list);
    }
}
