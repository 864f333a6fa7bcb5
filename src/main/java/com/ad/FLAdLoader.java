/*
 * Wraps an ad SDK for one slot id. A loader built through LoaderBuilder holds the slot's sid, tag,
 * size and ad count, checks app and SDK preconditions, and queues load requests on the shared
 * LoadQueue. Load results come back through LoadListener, a listener hub or CallbackWrapper, which
 * forward to the loader's CallbackHolder and can show the ad once it arrives. Shows go through the
 * SDK's ad factory with an InteractionListener, or a RipperAdListener for one sid; these report
 * each show, click, close and error, run callbacks on MainExecutor, and may queue the next load or
 * a follow-up ad. A static, lock-guarded set of sids keeps a second load of the same sid from
 * starting while one is in flight.
 */
package com.ad;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.milavia.ad.sdk.CacheStatistic;
import com.milavia.ad.sdk.ChannelNativeAds;
import com.milavia.ad.sdk.FunAdInteractionListener;
import com.milavia.ad.sdk.FunAdLoadListener;
import com.milavia.ad.sdk.FunAdSdk;
import com.milavia.ad.sdk.FunAdSlot;
import com.milavia.ad.sdk.FunNativeAd2;
import com.milavia.ad.sdk.FunNativeInfo;
import com.milavia.ad.sdk.internal.api.flavor.RipperFunAdListener;
import com.milavia.ad.sdk.internal.api.ripper.RippedAd;
import com.pelvivel.nnn.AppLifecycleManager;
import com.pelvivel.superpower.app.SuperPowerApplication;
import com.pelvivel.superpower.ui.SplashActivity;
import com.pelvivel.superpower.ui.activity.CNDCGJSplashActivity;
import com.elrivel.lithe.settings.AdScenes;
import com.elrivel.lithe.settings.R;
import com.elrivel.lithe.settings.AdConfigs;
import com.elrivel.lithe.settings.Settings2;
import com.elrivel.lithe.settings.RaffleHelper;
import com.elrivel.lithe.settings.MainExecutor;
import com.elrivel.lithe.settings.RequestCallback;
import com.elrivel.lithe.settings.LoadRequest;
import com.elrivel.lithe.settings.ListenerHub;
import com.elrivel.lithe.settings.AdStateManager;
import com.elrivel.lithe.settings.LoadQueue;
import com.elrivel.lithe.settings.ImpressionReporter;
import com.elrivel.lithe.settings.ListenerHubAlt;
import com.elrivel.lithe.settings.AdSwitch;
import com.elrivel.lithe.settings.AdError;
import com.elrivel.lithe.settings.AdReporter;
import com.elrivel.lithe.settings.AdCallback;
import com.elrivel.lithe.settings.EventLogger;
import com.elrivel.lithe.settings.LoadGuard;
import com.elrivel.lithe.settings.ViewBinder;
import com.elrivel.lithe.settings.AdTracker;
import com.elrivel.lithe.settings.RequestDispatcher;
import com.elrivel.lithe.settings.RewardData;
import com.elrivel.lithe.settings.CallbackHolder;
import com.elrivel.lithe.settings.ChannelAdListener;
import com.elrivel.lithe.settings.RequestResult;

import dgb.io.ClientInfo;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.stream.Collectors;
import com.elrivel.lithe.settings.ScreenUtils;

public final class FLAdLoader {

    /**
     * Guards loadingSids. Every access in this class takes the write lock, so reads and writes of
     * the set are serialized across threads.
     */
    public static final ReadWriteLock lock = new ReentrantReadWriteLock();
    // Sids that currently have a load request in flight.
    public static Set<String> loadingSids = new HashSet<>();

    /**
     * Used only in the precondition error messages. It falls back to the tag when the builder got
     * none.
     */
    public final String slotKey;
    public Context context;
    /**
     * Key for the SDK calls and for the static loadingSids set, so all loaders with the same sid
     * share one in-flight mark, whatever their tags.
     */
    public final String sid;
    /**
     * Reported with each request, show, click and error, and passed to every queued LoadRequest.
     */
    public final String tag;

    /**
     * Number of ads asked per request. It is 1 unless the builder sets a positive value.
     */
    public int adCount;
    /**
     * Width and height are in pixels. The value -1 means unset, and buildSlot then leaves that
     * size out of the slot.
     */
    public int expressWidth;
    public int expressHeight;
    // A reward-video slot: its ads report a reward once watched.
    public boolean rewardVideo;

    /**
     * Built by buildSlot from the fields above, so changes to those fields reach the SDK only
     * after buildSlot runs again. The load paths read adSlot.getSid(), so the slot must be built
     * before them; LoaderBuilder.build does this.
     */
    public FunAdSlot adSlot;

    /**
     * Holds the caller's callback, which is cleared when a lifecycle-owning context is destroyed.
     * Listeners created by the show paths read it once, so a callback set later does not reach
     * them.
     */
    public CallbackHolder<AdCallback> callbackHolder;

    /**
     * Only a context that is a LifecycleOwner gets an observer. With an application context, the
     * callback stays until clearCallback is called.
     */
    public final void registerLifecycle() {
        if (context instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) context).getLifecycle();
            lifecycle.addObserver(new MyLifecycleObserver());
        }
    }

    /**
     * Negative sizes are skipped, so -1 keeps the SDK default. For example, width 1080 and height
     * -1 give a slot with only a width.
     */
    public void buildSlot() {
        FunAdSlot.Builder builder = new FunAdSlot.Builder();
        builder.setSid(sid);
        if (expressHeight >= 0) {
            builder.setExpressHeight(expressHeight);
        }
        if (expressWidth >= 0) {
            builder.setExpressWidth(expressWidth);
        }
        builder.setAdCount(adCount);
        builder.setRewardVideo(rewardVideo);
        adSlot = builder.build();
    }

    /**
     * Sets the defaults the builder relies on: one ad and no size. It does not build the slot;
     * LoaderBuilder.build calls buildSlot after copying its values in.
     */
    public FLAdLoader(Context context, String sid, String tag, String slotKey) {
        this.adCount = 1;
        this.expressWidth = -1;
        this.expressHeight = -1;
        this.callbackHolder = new CallbackHolder<>(null);
        this.context = context;
        this.sid = sid;
        this.tag = tag;
        this.slotKey = slotKey;
        registerLifecycle();
    }

    public String getSlotId() {
        return sid;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Collects the loader's values. The -1 sizes and the zero count mean unset and leave the
     * loader's defaults in place.
     */
    public static class LoaderBuilder {
        public Context context;
        public int adCount;
        public int expressWidth = -1;
        public int expressHeight = -1;
        public String sid;
        public String slotKey;
        public String tag;

        public LoaderBuilder(Context context) {
            this.context = context;
        }

        public LoaderBuilder adCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public LoaderBuilder expressWidth(int expressWidth) {
            this.expressWidth = expressWidth;
            return this;
        }

        /**
         * Converts dp to pixels through ScreenUtils with the builder's context. This and
         * expressWidth write the same field, so whichever is called later wins.
         */
        public LoaderBuilder expressWidthDp(int expressWidthDp) {
            this.expressWidth = ScreenUtils.dpToPx(context, expressWidthDp);
            return this;
        }

        public LoaderBuilder expressHeight(int expressHeight) {
            this.expressHeight = expressHeight;
            return this;
        }

        public LoaderBuilder expressHeightDp(int expressHeightDp) {
            this.expressHeight = ScreenUtils.dpToPx(context, expressHeightDp);
            return this;
        }

        public LoaderBuilder sid(String sid) {
            this.sid = sid;
            return this;
        }

        public LoaderBuilder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public LoaderBuilder slotKey(String slotKey) {
            this.slotKey = slotKey;
            return this;
        }

        /**
         * sid and tag are required. A count of 0 or less keeps one ad, so adCount(0) still asks
         * for 1.
         */
        public FLAdLoader build() {
            Objects.requireNonNull(sid, "sid can not be null");
            Objects.requireNonNull(tag, "tag can not be null");
            // Without a slot key of its own the loader is known by its tag.
            FLAdLoader loader = new FLAdLoader(context, sid, tag, slotKey != null ? slotKey : tag);
            if (expressWidth >= 0) {
                loader.expressWidth = expressWidth;
            }
            if (expressHeight >= 0) {
                loader.expressHeight = expressHeight;
            }
            if (adCount > 0) {
                loader.adCount = adCount;
            }
            loader.buildSlot();
            return loader;
        }
    }

    /**
     * Static accessors and setters used by the nested listener classes. The setters change only
     * the fields and do not rebuild adSlot.
     */
    public static CallbackHolder<AdCallback> getCallbackHolder(FLAdLoader loader) {
        return loader.callbackHolder;
    }

    public static String getSid(FLAdLoader loader) {
        return loader.sid;
    }

    public static String getTag(FLAdLoader loader) {
        return loader.tag;
    }

    public static int getExpressWidth(FLAdLoader loader) {
        return loader.expressWidth;
    }

    public static int getExpressHeight(FLAdLoader loader) {
        return loader.expressHeight;
    }

    public static int setExpressHeight(FLAdLoader loader, int expressHeight) {
        loader.expressHeight = expressHeight;
        return expressHeight;
    }

    public static int setExpressWidth(FLAdLoader loader, int expressWidth) {
        loader.expressWidth = expressWidth;
        return expressWidth;
    }

    public static int setAdCount(FLAdLoader loader, int adCount) {
        loader.adCount = adCount;
        return adCount;
    }

    /**
     * Called from MyLifecycleObserver when the owner is destroyed.
     */
    public static void releaseCallback(FLAdLoader loader) {
        loader.clearCallback();
    }

    public final void clearCallback() {
        callbackHolder.set(null);
    }

    public void setCallback(AdCallback adCallback) {
        callbackHolder.set(adCallback);
    }

    /**
     * Sets a list that is shared by the whole SDK, so the paths below reapply it from the current
     * config before reaching the SDK. The three platform names are forbidden only when the risk
     * config's keepFlag is set and the app is in tool mode. In every other case the list is
     * cleared with null.
     */
    public final void applyForbiddenPlatforms() {
        if (AdConfigs.getConfig(AdScenes.Scene.RED_PKG_RISK).keepFlag) {
            if (SuperPowerApplication.isToolMode()) {

                Set<String> forbiddenPlatforms = new HashSet<>();
                forbiddenPlatforms.add("ks");
                forbiddenPlatforms.add("baidu");
                forbiddenPlatforms.add("gdt");
                // 禁用风险广告
                FunAdSdk.setForbiddenPlatforms(forbiddenPlatforms);
            } else {
                FunAdSdk.setForbiddenPlatforms(null);
            }
        } else {
            FunAdSdk.setForbiddenPlatforms(null);
        }
    }

    /**
     * Returns the first failing check as an AdError, or null to go ahead. If the SDK is not yet
     * initialised, this starts app service setup but still fails this call with code 5, so only a
     * later call can pass. The sid check comes last.
     */
    public final AdError checkPreconditions() {
        if (LoadGuard.canNotLoadAds()) {
            return new AdError(1, "No Load: Switch off for adSlotKey : " + slotKey + " , sid :" + sid + " DDIUtil.canNotLoadAds() is true");
        } else if (SuperPowerApplication.isToolMode()) {
            return new AdError(4, "No Load: Switch off for adSlotKey : " + slotKey + " , sid :" + sid);
        } else if (!SuperPowerApplication.getInstance().sdkInitDone) {
            SuperPowerApplication.getInstance().initAppServices();
            return new AdError(5, "sdk not init");
        } else if (sid == null) {
            return new AdError(4, "No Load: Switch off for adSlotKey : " + slotKey + " , sid :" + sid);
        }
        return null;
    }

    /**
     * Takes the same steps as load, but the request's listener is the ListenerHubAlt singleton. A
     * non-null callback is added to that hub together with the activity.
     */
    public void loadWithListener(Activity activity, final AdCallback callback) {
        // A sid that is already in flight returns silently, and no callback hears about the
        // skipped call.
        if (isLoading(adSlot.getSid())) {
            return;
        }
        AdError preconditionError = checkPreconditions();
        if (preconditionError != null) {
            AdCallback adCallback = callbackHolder.get();
            if (adCallback != null) {
                adCallback.onError(preconditionError);
            }
            return;
        }
        AdReporter.reportRequest(sid, tag, "un_know", false, 0);
        applyForbiddenPlatforms();
        onPrepare();
        // Marked before enqueue so that a second call for this sid in the meantime stops at the
        // isLoading check.
        markLoading(adSlot.getSid());
        if (null != callback) {
            ListenerHubAlt.getInstance().addCallback(callback, activity);
        }
        LoadQueue.getInstance().enqueue(activity, new LoadRequest(tag, adSlot, ListenerHubAlt.getInstance()));
    }


    /**
     * Queues a request whose LoadListener reports to this loader's own holder. That listener
     * clears the sid's in-flight mark on success and on error.
     */
    public void load(Activity activity) {
        if (isLoading(adSlot.getSid())) {
            return;
        }
        AdError preconditionError = checkPreconditions();
        if (preconditionError != null) {
            AdCallback adCallback = callbackHolder.get();
            if (adCallback != null) {
                adCallback.onError(preconditionError);
            }
            return;
        }
        // Start time for the reported load latency. A request started at 1000 ms and loaded at
        // 1850 ms reports 850 ms.
        long requestStartTime = System.currentTimeMillis();
        AdReporter.reportRequest(sid, tag, "un_know", false, 0);
        applyForbiddenPlatforms();
        onPrepare();
        markLoading(adSlot.getSid());
        LoadQueue.getInstance().enqueue(activity, new LoadRequest(tag, adSlot, new LoadListener(callbackHolder, tag, requestStartTime)));
    }


    /**
     * Like loadWithListener, but uses the ListenerHub singleton. showInterstitial adds callbacks
     * to the same hub while a load of its sid is in flight.
     */
    public void loadWithCallback(Activity activity, AdCallback callback) {
        if (isLoading(adSlot.getSid())) {
            return;
        }
        AdError preconditionError = checkPreconditions();
        if (preconditionError != null) {
            AdCallback adCallback = callbackHolder.get();
            if (adCallback != null) {
                adCallback.onError(preconditionError);
            }
            return;
        }
        AdReporter.reportRequest(sid, tag, "un_know", false, 0);
        applyForbiddenPlatforms();
        onPrepare();
        markLoading(adSlot.getSid());
        if (null != callback) {
            ListenerHub.getInstance().addCallback(callback, activity);
        }
        LoadQueue.getInstance().enqueue(activity, new LoadRequest(tag, adSlot, ListenerHub.getInstance()));
    }

    /**
     * Fetches a native ad for this loader's context and sid, then picks a binder. Express ads bind
     * into the container with a plain InteractionListener. Other ads need native info and are
     * wrapped in a ChannelAdListener; one named platform gets its own binder, and the rest use the
     * caller's ViewBinder. A missing ad or missing info reports no_ad and calls onShowError.
     */
    public final void showNative(Activity activity, ViewGroup viewGroup, ViewBinder viewBinder, AdCallback adCallback) {
        ChannelAdListener channelAdListener;
        FunNativeAd2 nativeAd2 = FunAdSdk.getAdFactory().getNativeAd2(this.context, sid);
        if (nativeAd2 != null) {
            FunNativeInfo nativeInfo = nativeAd2.getNativeInfo();

            if (nativeAd2.getNativeType() != FunNativeAd2.NativeType.EXPRESS) {
                if (nativeInfo == null) {

                    AdReporter.reportEvent(sid, "no_ad", tag, "un_know", false, 0);

                    if (adCallback != null) {
                        adCallback.onShowError(new AdError("null native info and not express ad"));
                    }
                    return;
                }
                ChannelNativeAds channelNativeAds = nativeInfo.getChannelNativeAds();
                channelAdListener =
                        new ChannelAdListener(this.context, channelNativeAds, tag,
                                new InteractionListener(activity, this, adCallback, tag));
                // This platform's binder takes the container but not the caller's ViewBinder.
                if ("gromore".equals(nativeAd2.getPlatform())) {
                    nativeAd2.show(activity,
                            new ViewBinder.GromoreViewBinder(nativeAd2, activity, viewGroup),
                            sid, channelAdListener);
                } else {
                    nativeAd2.show(activity, new ViewBinder.ChannelViewBinder(nativeAd2,activity, viewGroup, viewBinder),
                            sid, channelAdListener);
                }
            } else {
                nativeAd2.show(activity, new ViewBinder.ExpressViewBinder(nativeAd2, viewGroup),
                        sid, new InteractionListener(activity, this, adCallback, tag));
            }
            return;
        }

        AdReporter.reportEvent(sid, "no_ad", tag, "un_know", false, 0);

        if (adCallback != null) {
            adCallback.onShowError(new AdError("null nativeAd2"));
        }
    }

    /**
     * Checks in order: preconditions, then a live activity, then whether the SDK has an ad ready.
     * Each failure goes to the holder's callback, as onError for the first check and as
     * onShowError for the others.
     */
    public void showNativeIfReady(final Activity activity, final ViewGroup container, final ViewBinder binder) {
        AdError preconditionError = checkPreconditions();
        if (preconditionError != null) {
            AdCallback failureCallback = callbackHolder.get();
            if (failureCallback != null) {
                failureCallback.onError(preconditionError);
            }
            return;
        }
        // The callback is read once here and handed to showNative, so the listeners created there
        // keep this one.
        final AdCallback adCallback = this.callbackHolder.get();
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            if (FunAdSdk.getAdFactory().isAdReady(this.sid)) {
                AdTracker.trackPrepare(sid, tag);
                showNative(activity, container, binder, adCallback);
            } else {
                AdReporter.reportEvent(sid, "no_ready", tag, "un_know", false, 0);
                if (adCallback != null) {
                    adCallback.onShowError(new AdError("can not show ad when it is not ready"));
                }
            }
            return;
        }

        AdReporter.reportEvent(sid, "activity_error", tag, "un_know", false, 0);

        if (adCallback != null) {
            adCallback.onShowError(new AdError("invalid activity state, activity is null or is finishing or is destroyed"));
        }
    }

    /**
     * This path skips the isLoading guard and does not mark the sid as loading. With showWhenLoaded
     * the ad is shown in the container once loaded; otherwise the holder is only notified.
     */
    public void loadNative(Activity activity, ViewGroup container, boolean showWhenLoaded) {
        AdError preconditionError = checkPreconditions();
        if (preconditionError != null) {
            AdCallback adCallback = callbackHolder.get();
            if (adCallback != null) {
                adCallback.onError(preconditionError);
            }
            return;
        }
        long requestStartTime = System.currentTimeMillis();
        AdReporter.reportRequest(sid, tag, "un_know", false, 0);
        applyForbiddenPlatforms();

        onPrepare();

        // The holder here wraps a CallbackWrapper without a binder, so when the load finishes the
        // ad is shown through showAdBySid rather than showNative.
        if (showWhenLoaded) {
            LoadQueue.getInstance().enqueue(activity, new LoadRequest(tag, adSlot, new LoadListener(new CallbackHolder<AdCallback>(new CallbackWrapper(activity, container)), tag, requestStartTime)));
        } else {
            LoadQueue.getInstance().enqueue(activity, new LoadRequest(tag, adSlot, new LoadListener(callbackHolder, tag, requestStartTime)));
        }
    }


    /**
     * Shows a cached ad for the slot's sid without loading. The container is null, and failures
     * reach the callback through showIfReady.
     */
    public void showSplash(Activity activity) {
        AdError preconditionError = checkPreconditions();
        if (preconditionError != null) {
            AdCallback adCallback = callbackHolder.get();
            if (adCallback != null) {
                adCallback.onError(preconditionError);
            }
            return;
        }
        applyForbiddenPlatforms();
        showAdBySid(activity, null, adSlot.getSid());
    }

    /**
     * Returns true only when the ad was ready and handed to the SDK. Unlike showIfReady, it checks
     * no activity state. When nothing is ready it returns false without calling the callback.
     */
    public boolean tryShow(Activity activity, ViewGroup container) {
        AdError preconditionError = checkPreconditions();
        if (preconditionError != null) {
            AdCallback adCallback = callbackHolder.get();
            if (adCallback != null) {
                adCallback.onError(preconditionError);
            }
            return false;
        }
        if (FunAdSdk.getAdFactory().isAdReady(getSlotId())) {
            applyForbiddenPlatforms();
            AdTracker.trackPrepare(sid, tag);
            FunAdSdk.getAdFactory().showAd(activity, container, adSlot.getSid(), createInteractionListener(activity));
            return true;
        }
        return false;
    }


    /**
     * Load listener for one queued request. On both outcomes it clears the sid's in-flight mark,
     * so a next load of that sid can start, then forwards to whichever holder it has at that
     * moment. loadAndShow can swap that holder while the request waits.
     */
    public static class LoadListener implements FunAdLoadListener {

        public CallbackHolder<AdCallback> callbackHolder;
        public String tag;
        public long startTime;

        public LoadListener(CallbackHolder<AdCallback> callbackHolder, String tag, long startTime) {
            this.callbackHolder = callbackHolder;
            this.tag = tag;
            this.startTime = startTime;
        }

        /**
         * Replaces the holder. loadAndShow uses this to redirect a queued request's result to a
         * CallbackWrapper.
         */
        public static CallbackHolder setCallbackHolder(LoadListener listener, CallbackHolder holder) {
            listener.callbackHolder = holder;
            return holder;
        }

        @Override
        public void onAdLoaded(String sid) {
            // Elapsed load time in milliseconds, measured from the start time captured when the
            // request was built.
            long currentTimeMillis = System.currentTimeMillis() - this.startTime;
            AdReporter.reportLoaded(sid, this.tag, "un_know", false, false, 0, currentTimeMillis);
            // The mark is cleared before the callback runs, so a callback that starts a new load
            // of the same sid is not skipped by isLoading. onError does the same.
            clearLoading(sid);
            AdCallback adCallback = this.callbackHolder.get();
            if (adCallback != null) {
                adCallback.onLoaded(true);
            }
        }

        @Override
        public void onError(String sid) {
            clearLoading(sid);
            AdReporter.reportError(sid, "no_ad", tag, "un_know", false, 0);
            AdCallback callback = this.callbackHolder.get();
            if (callback != null) {
                callback.onError(new AdError(sid));
            }
        }
    }

    /**
     * Listener for one shown ad. SDK events are reported and forwarded to the callback on
     * MainExecutor, and a show or close may queue a new load of the same sid or of a fallback sid.
     * It copies the loader's sizes and tag when built, so later changes to the loader do not reach
     * it.
     */
    public static class InteractionListener implements FunAdInteractionListener {

        public final AdCallback callback;
        /**
         * Weak, so the listener does not keep the activity alive. A load that runs after the
         * activity is gone gets a null activity.
         */
        public WeakReference<Activity> activityRef;
        public int expressWidth;
        public int expressHeight;
        public String tag;
        public String placeTag;

        public InteractionListener(Activity activity, FLAdLoader loader, AdCallback adCallback, String tag) {
            this.activityRef = new WeakReference<Activity>(activity);
            this.expressWidth = getExpressWidth(loader);
            this.expressHeight = getExpressHeight(loader);
            this.tag = loader.getTag();
            this.callback = adCallback;
            this.placeTag = tag;
        }

        /**
         * Builds a fresh loader for the sid with the copied size. The 'YOUR_AD_SID_3' sid asks for
         * three ads and any other sid asks for one. Only the 'YOUR_AD_SID_1' sid goes through
         * loadWithCallback and reaches the given callback. Other sids use load, and the callback
         * argument is not passed on.
         */
        public final void loadAd(String sid, int expressWidth, int expressHeight, String tag, AdCallback callback) {
            LoaderBuilder builder = new LoaderBuilder(SuperPowerApplication.getInstance());
            builder = builder.expressWidth(expressWidth);
            builder = builder.expressHeight(expressHeight);
            builder = builder.sid(sid);
            builder = builder.adCount(TextUtils.equals(sid, "YOUR_AD_SID_3") ? 3 : 1);
            builder = builder.tag(tag);
            FLAdLoader loader = builder.build();
            if ("YOUR_AD_SID_1".equals(sid)) {
                loader.loadWithCallback(activityRef.get(), callback);
            } else {
                loader.load(activityRef.get());
            }
        }

        /**
         * Reloads the 'YOUR_AD_SID_1' sid with a callback that only defers to AdCallback's own
         * behaviour.
         */
        public final void loadFallback(int expressWidth, int expressHeight, String tag) {
            loadAd("YOUR_AD_SID_1", expressWidth, expressHeight, tag, new AdCallback() {
                @Override
                public void onLoaded(boolean loaded) {
                    super.onLoaded(loaded);
                }

                @Override
                public void onError(AdError error) {
                    super.onError(error);
                }
            });
        }

        /**
         * Reporting and the callback run on MainExecutor in the order shown. The AdSwitch check
         * after that block runs on the calling thread.
         */
        @Override
        public void onAdShow(final String sid, final String adSlot, final String platform) {
            MainExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    if ("YOUR_AD_SID_1".equals(sid)) {
                        // For the 'YOUR_AD_SID_1' sid, a show marks the shared AdStateManager
                        // active. onAdClose resets it for the same sid.
                        AdStateManager adStatusMgr = AdStateManager.INSTANCE;
                        adStatusMgr.setActive(true);
                        adStatusMgr.markShown();
                    }
                    AdReporter.reportShow(sid, placeTag, "un_know", false, 0);

                    AdTracker.trackShow(sid, placeTag, adSlot);

                    if (callback != null) {
                        callback.onShown();
                    }

                    // With AdSwitch on, the two refill sids are reloaded right after a show unless
                    // another ad is already ready. For example, a 'YOUR_AD_SID_4' show with none
                    // cached queues a new load.
                    if (AdSwitch.isEnabled()) {
                        if ("YOUR_AD_SID_3".equals(sid) && !FunAdSdk.getAdFactory().isAdReady("YOUR_AD_SID_3")) {
                            loadAd(sid, expressWidth, expressHeight, tag, null);
                        }
                        if ("YOUR_AD_SID_4".equals(sid) && !FunAdSdk.getAdFactory().isAdReady("YOUR_AD_SID_4")) {
                            loadAd(sid, expressWidth, expressHeight, tag, null);
                        }
                    }

                }
            });

            // With AdSwitch off, the refill waits 2 s and happens for every sid, whether or not an
            // ad is ready. The isLoading check in the load path still drops it while a load of
            // that sid is in flight.
            if (!AdSwitch.isEnabled()) {
                MainExecutor.getInstance().postDelayed(2000L,
                        new Runnable() {
                            @Override
                            public void run() {
                                if ("YOUR_AD_SID_1".equals(sid)) {
                                    loadFallback(expressWidth, expressHeight, tag);
                                } else {
                                    loadAd(sid, expressWidth, expressHeight, tag, null);
                                }
                            }
                        });
            }
        }

        /**
         * Reports the error and passes it to the callback as onShowError. No reload is queued
         * here.
         */
        @Override
        public void onAdError(final String adSlot) {
            MainExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    AdReporter.reportEvent(adSlot, "err", placeTag, "un_know", false, 0);

                    AdTracker.trackError(adSlot, placeTag);

                    if (callback != null) {
                        callback.onShowError(new AdError(adSlot));
                    }
                }
            });

        }

        @Override
        public void onAdClicked(final String sid, final String adSlot, final String platform) {
            MainExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    AdReporter.reportClick(sid, placeTag, "un_know");

                    AdTracker.trackClick(sid, placeTag, adSlot);

                    if (callback != null) {
                        callback.onClick();
                    }
                }
            });

            // Runs on the calling thread, outside MainExecutor, for every sid except
            // 'YOUR_AD_SID_5'.
            if (!"YOUR_AD_SID_5".equals(sid)) {
                EventLogger.logEvent("cb_n_ad");
            }
        }


        /**
         * After a close, the 'YOUR_AD_SID_1' sid clears its AdStateManager state and, with
         * AdSwitch on, reloads through loadFallback. Other sids reload when AdSwitch is on, except
         * 'YOUR_AD_SID_5'.
         */
        @Override
        public void onAdClose(final String sid) {
            MainExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    AdTracker.trackClose(sid, placeTag, null);

                    if (callback != null) {
                        callback.onClose();
                    }

                    if ("YOUR_AD_SID_1".equals(sid)) {
                        AdStateManager adStatusMgr = AdStateManager.INSTANCE;
                        adStatusMgr.setActive(false);
                        adStatusMgr.reset();
                        if (AdSwitch.isEnabled()) {
                            loadFallback(expressWidth, expressHeight, tag);
                        }
                    } else {
                        if (AdSwitch.isEnabled() && !"YOUR_AD_SID_5".equals(sid)) {
                            loadAd(sid, expressWidth, expressHeight, tag, null);
                        }
                    }
                }
            });

        }

        /**
         * Called directly on the SDK's calling thread, unlike the other events here, which go
         * through MainExecutor.
         */
        @Override
        public void onRewardedVideo(String sid, String adSlot, String platform) {
            if (callback != null) {
                callback.onReward();
            }
        }
    }

    /**
     * Each branch ends in showIfReady with the same sid, so for any sid the result is what
     * showIfReady returns.
     */
    public final boolean showAdBySid(final Activity activity, final ViewGroup container, final String sid) {
        if ("YOUR_AD_SID_2".equals(sid)) {
            return showIfReady(activity, container, "YOUR_AD_SID_2");
        }
        if ("YOUR_AD_SID_1".equals(sid)) {
            return showIfReady(activity, container, "YOUR_AD_SID_1");
        }
        return showIfReady(activity, container, sid);
    }

    // Prefers the app's current activity over the one passed in; reports whether the ad was shown.
    public final boolean showIfReady(final Activity activity, final ViewGroup container, String slot) {
        // The activity's state gates the show. When the ad is not ready, the callback hears it.
        Activity currentActivity;
        // The content activity held by the application is used in place of the argument while it
        // is still referenced.
        if (SuperPowerApplication.contentActivityRef == null || SuperPowerApplication.contentActivityRef.get() == null) {
            currentActivity = activity;
        } else {
            currentActivity = SuperPowerApplication.contentActivityRef.get();
        }
        boolean isAppForeground = AppLifecycleManager.isAppInForeground();
        // The show goes ahead if the activity is alive and the app is in the foreground, or if it
        // is a live CNDCGJSplashActivity, for which the foreground check is skipped. A null
        // activity fails both cases.
        if ((currentActivity != null && !currentActivity.isFinishing() && !currentActivity.isDestroyed() && isAppForeground) ||
                (currentActivity != null && currentActivity instanceof CNDCGJSplashActivity && !currentActivity.isFinishing() && !currentActivity.isDestroyed())) {
            if (FunAdSdk.getAdFactory().isAdReady(slot)) {
                AdTracker.trackPrepare(slot, tag);
                // The listener is built for the activity actually used. It is a RipperAdListener
                // for the 'YOUR_AD_SID_2' sid.
                FunAdSdk.getAdFactory().showAd(currentActivity, container, slot, createInteractionListener(currentActivity));
                return true;
            }
            AdCallback adCallback = this.callbackHolder.get();
            if (adCallback != null) {
                adCallback.onShowError(new AdError("can not show ad when it is not ready"));
            }
            return false;
        }

        AdCallback adCallback = this.callbackHolder.get();
        if (adCallback != null) {
            adCallback.onShowError(new AdError("invalid activity state, activity is null or is finishing or is destroyed"));
        }
        return false;
    }

    /**
     * Both listener kinds get the holder's callback as it is now, and the loader's tag as both of
     * their tags.
     */
    public final FunAdInteractionListener createInteractionListener(Activity activity) {
        if (TextUtils.equals(getSlotId(), "YOUR_AD_SID_2")) {
            return new RipperAdListener(activity, this, callbackHolder.get(), tag);
        }
        return new InteractionListener(activity, this, callbackHolder.get(), tag);
    }

    /**
     * Listener for the 'YOUR_AD_SID_2' sid that handles the SDK's richer events. A show plays a
     * sound and may schedule a fallback ad. A close releases the sound, may show that fallback,
     * and always queues a reload of the 'YOUR_AD_SID_2' sid.
     */
    public static class RipperAdListener extends RipperFunAdListener {
        public final AdCallback callback;
        public WeakReference<Activity> activityRef;
        public int expressWidth;
        public int expressHeight;
        public String loaderTag;
        public String placeTag;
        /**
         * Set on close. The delayed fallback scheduled in onAdShow reads it and does nothing once
         * the ad is closed. Both the write and the read run through MainExecutor.
         */
        public boolean closed;
        /**
         * Created lazily on the first show and released on close.
         */
        public RaffleHelper soundPlayer;

        public RipperAdListener(Activity activity, FLAdLoader loader, AdCallback adCallback, String tag) {
            this.activityRef = new WeakReference<Activity>(activity);
            this.expressWidth = getExpressWidth(loader);
            this.expressHeight = getExpressHeight(loader);
            this.loaderTag = loader.getTag();
            this.callback = adCallback;
            this.placeTag = tag;
        }

        /**
         * Same as InteractionListener.loadAd, except that the 'YOUR_AD_SID_2' sid goes through
         * loadWithListener and ListenerHubAlt. Other sids use load and drop the callback.
         */
        public final void loadAd(int expressWidth, int expressHeight, String tag, String slot, AdCallback callback) {
            FLAdLoader loader = new LoaderBuilder(SuperPowerApplication.getInstance()).expressHeight(expressHeight).expressWidth(expressWidth).sid(slot).adCount(TextUtils.equals(slot, "YOUR_AD_SID_3") ? 3 : 1).tag(tag).build();
            if ("YOUR_AD_SID_2".equals(slot)) {
                loader.loadWithListener(activityRef.get(), callback);
            } else {
                loader.load(activityRef.get());
            }
        }

        public final void loadFallback(int expressWidth, int expressHeight, String tag) {
            loadAd(expressWidth, expressHeight, tag, "YOUR_AD_SID_2", new AdCallback() {
                    @Override
                    public void onLoaded(boolean loaded) {
                        super.onLoaded(loaded);
                    }

                    @Override
                    public void onError(AdError error) {
                        super.onError(error);
                    }
                });
        }

        /**
         * The impression report runs at once on the calling thread, with the client id. The rest
         * runs on MainExecutor.
         */
        @Override
        public void onAdShow(final String sid, final String placeSid, final String placeId, final String platform, final String adType, double price, boolean bidding, String uniqueId, int adCount, final String extra) {
            ImpressionReporter.getInstance().reportImpression(ClientInfo.getClientId(SuperPowerApplication.getInstance()), placeSid, placeId, platform);
            MainExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    AdReporter.reportShow(sid, placeTag, "un_know", false, 0);
                    AdTracker.trackShow(sid, placeTag, placeSid);
                    if (callback != null) {
                        callback.onShown();
                    }

                    // When the config's yReady is false, a fallback ad is tried 10 s after the
                    // show unless the ad was closed by then. When it is true, onAdClose may try
                    // the fallback instead.
                    if (!AdConfigs.getConfig(AdScenes.Scene.CHAONENG_CONFIG).yReady) {
                        MainExecutor.getInstance().postDelayed(10000L, new Runnable() {
                            @Override
                            public void run() {
                                if (!closed) {
                                    showFallback();
                                }
                            }
                        });
                    }
                }
            });

            playShowSound();
        }

        /**
         * Shows a cached 'YOUR_AD_SID_1' ad through a screen-sized loader that carries this
         * listener's place tag. It does nothing for the 'n_us_rew' place tag, when no such ad is
         * ready, or when the current content activity is a SplashActivity.
         */
        public final void showFallback() {
            if ("n_us_rew".equals(this.placeTag)) {
                return;
            }
            if (FunAdSdk.getAdFactory().isAdReady("YOUR_AD_SID_1")) {
                if (SuperPowerApplication.contentActivityRef != null && SuperPowerApplication.contentActivityRef.get() instanceof SplashActivity) {
                    return;
                }
                // If the weak reference is already cleared, createLoader falls back to the content
                // activity or the application. showIfReady then prefers the app's content activity
                // when there is one.
                FLAdLoader loader = createLoader(activityRef.get(), placeTag, "YOUR_AD_SID_1");
                loader.showSplash(activityRef.get());
            }
        }

        public final void playShowSound() {
            if (soundPlayer == null) {
                soundPlayer = new RaffleHelper(SuperPowerApplication.getInstance());
            }
            soundPlayer.play(R.raw.t);
        }

        public final void releaseSound() {
            if (soundPlayer != null) {
                soundPlayer.release();
            }
        }

        /**
         * The sound is released at once. The rest runs on MainExecutor, where closed is set so
         * that a pending fallback timer skips its show.
         */
        @Override
        public void onAdClose(final String sid, String placeSid, String placeId, String platform, double price, boolean bidding, String uniqueId, int adCount, String extra) {
            releaseSound();
            MainExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    AdTracker.trackClose(sid, placeTag, placeSid);
                    closed = true;
                    if (callback != null) {
                        callback.onClose();
                    }
                    if (AdConfigs.getConfig(AdScenes.Scene.CHAONENG_CONFIG).yReady && SuperPowerApplication.needsLaunchPrompt()) {
                        showFallback();
                    }
                    // A reload follows every close and uses the loader's tag. The in-flight check
                    // in loadWithListener drops it if a load of that sid is already running.
                    loadFallback(expressWidth, expressHeight, loaderTag);
                }
            });
        }

        /**
         * Reports the error and passes it to the callback as onShowError.
         */
        @Override
        public void onAdError(final String sid, String placeSid, String placeId, String platform, String message) {

            MainExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    AdReporter.reportEvent(sid, "err", placeTag, "un_know", false, 0);

                    AdTracker.trackError(sid, placeTag);

                    if (callback != null) {
                        callback.onShowError(new AdError(sid));
                    }
                }
            });
        }

        @Override
        public void onAdClicked(final String sid, final String placeSid, String placeId, String platform, String adType, RippedAd rippedAd, int adCount, String extra) {

            MainExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    AdReporter.reportClick(sid, placeTag, "un_know");
                    AdTracker.trackClick(sid, placeTag, placeSid);
                    if (callback != null) {
                        callback.onClick();
                    }
                }
            });
        }

        @Override
        public void onAdShowWithRipper(final String sid, String placeId, String platform, boolean bidding, double price, final RippedAd rippedAd) {
            MainExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onShowWithRipper(sid, rippedAd);
                    }
                }
            });
        }

        /**
         * Tracks the reward and sends a reward request through RequestDispatcher. Without waiting
         * for the answer, it passes the reward details to the callback. A successful answer
         * records the reward id in Settings2; errors and failures return without effect.
         */
        @Override
        public void onRewardedVideo(final String sid, final boolean complete, final String placeSid, final int code, final String placeId,
                                    final String platform, final String adType, final String uniqueId,
                                    double price, boolean bidding, String extra, int adCount, String message) {
            MainExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    AdTracker.trackReward(sid, placeTag, placeSid);
                    RequestDispatcher.request(new RequestCallback<RewardData>() {
                        @Override
                        public void onSuccess(@NonNull RewardData rewardData) {
                            if (rewardData.success) {
                                Settings2.recordReward(rewardData.rewardId);
                                if (rewardData.verified) {

                                }
                            }
                        }

                        @Override
                        public void onError(String message) {
                            return;
                        }

                        @Override
                        public void onFailure(RequestResult result) {
                            return;
                        }
                    });
                    if (callback != null) {
                        callback.onRewarded(sid, complete, placeSid, code, placeId, platform, adType, uniqueId);
                    }
                }
            });
        }

        @Override
        public void onVideoComplete(String sid, String placeSid, String placeId, String platform, String adType) {
        }

        /**
         * Only the skip reaches the callback; onVideoComplete takes no action.
         */
        @Override
        public void onVideoSkip(String sid, String placeSid, String placeId, String platform, String adType) {
            MainExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onSkipped();
                    }
                }
            });
        }
    }


    /**
     * Inner callback that ties a load result to a later show. It forwards results to the enclosing
     * loader's current callback, then shows the ad in the remembered container. With a binder the
     * ad is shown natively; without one it goes through showAdBySid.
     */
    public class CallbackWrapper extends AdCallback {
        public WeakReference<Activity> activityRef;
        public ViewGroup container;
        public ViewBinder binder;

        public CallbackWrapper(Activity activity, ViewGroup viewGroup, ViewBinder viewBinder) {
            this.activityRef = new WeakReference<Activity>(activity);
            this.container = viewGroup;
            this.binder = viewBinder;
        }

        @Override
        public void onError(AdError error) {
            // The holder is read when the event arrives, so a callback set on the loader after the
            // request was queued still hears it.
            AdCallback adCallback = FLAdLoader.getCallbackHolder(FLAdLoader.this).get();
            if (adCallback != null) {
                adCallback.onError(error);
            }
        }

        @Override
        public void onLoaded(boolean loaded) {
            // Forwards the load result, then shows the ad only if the activity is still alive.
            AdCallback adCallback = FLAdLoader.getCallbackHolder(FLAdLoader.this).get();
            if (adCallback != null) {
                adCallback.onLoaded(loaded);
            }

            // The activity is checked only after the load result has been forwarded, so the
            // callback hears onLoaded even when the show is then refused.
            Activity activity = this.activityRef.get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {



                AdReporter.reportEvent(FLAdLoader.getSid(FLAdLoader.this), "activity_error", FLAdLoader.getTag(FLAdLoader.this), "un_know", false, 0);

                if (adCallback != null) {
                    adCallback.onShowError(new AdError("invalid activity state, activity is null or is finishing or is destroyed"));
                }
                return;
            }

            AdTracker.trackPrepare(FLAdLoader.getSid(FLAdLoader.this), FLAdLoader.getTag(FLAdLoader.this));
            if (this.binder != null) {
                FLAdLoader.this.showNative(activity, this.container, this.binder, adCallback);
            } else {
                // Without a binder, the forbidden platform list is reapplied before the show,
                // because that setting is shared by the whole SDK.
                FLAdLoader.configureSdk(FLAdLoader.this);
                showAdFor(FLAdLoader.this, activity, this.container, FLAdLoader.getSid(FLAdLoader.this));
            }
        }


        /**
         * Used by loadNative. The binder stays null, so the show goes through showAdBySid.
         */
        public CallbackWrapper(Activity activity, ViewGroup viewGroup) {
            this.activityRef = new WeakReference<Activity>(activity);
            this.container = viewGroup;
        }
    }

    /**
     * While a load of this sid is in flight, no new request is made. Instead, the first matching
     * LoadListener in the queue's active requests, or else in its pending ones, gets a
     * CallbackWrapper holder in place of its own. If nothing matches, for example because the
     * request was queued with a hub as its listener, the call returns with no callback. Otherwise
     * a new request is queued whose result shows the ad.
     */
    public void loadAndShow(Activity activity, ViewGroup container, ViewBinder binder) {
        if (isLoading(adSlot.getSid())) {
            // A request for this slot is already queued: attach the display callback to it.
            LinkedList<LoadRequest<String, FunAdSlot, FunAdLoadListener>> allRequests = LoadQueue.getInstance().activeRequests;
            List<LoadRequest<String, FunAdSlot, FunAdLoadListener>> filteredRequests = allRequests.stream()
                    .filter(item -> matchesSlot(item))
                    .collect(Collectors.toList());
            if (filteredRequests.isEmpty()) {
                LinkedList<LoadRequest<String, FunAdSlot, FunAdLoadListener>> allPendingRequests = LoadQueue.getInstance().pendingRequests;
                filteredRequests = allPendingRequests.stream()
                        .filter(item -> matchesSlot(item))
                        .collect(Collectors.toList());
                if (filteredRequests.isEmpty()) {
                    return;
                }
                LoadRequest<String, FunAdSlot, FunAdLoadListener> firstPendingRequest = filteredRequests.get(0);
                CallbackWrapper callbackWrapper = new CallbackWrapper(activity, container, binder);
                // Replacing the holder means the request's earlier callback no longer hears its
                // result. The wrapper forwards to this loader's callback instead.
                LoadListener.setCallbackHolder((LoadListener) firstPendingRequest.getListener(), new CallbackHolder<>(callbackWrapper));
                return;
            }
            LoadRequest<String, FunAdSlot, FunAdLoadListener> firstActiveRequest = filteredRequests.get(0);
            CallbackWrapper callbackWrapper2 = new CallbackWrapper(activity, container, binder);
            LoadListener.setCallbackHolder((LoadListener) firstActiveRequest.getListener(), new CallbackHolder<>(callbackWrapper2));
            return;
        }
        AdError preconditionError = checkPreconditions();
        if (preconditionError != null) {
            AdCallback adCallback = callbackHolder.get();
            if (adCallback != null) {
                adCallback.onError(preconditionError);
            }
        } else {
            final long requestStartTime = System.currentTimeMillis();
            AdReporter.reportRequest(sid, tag, "un_know", false, 0);
            applyForbiddenPlatforms();
            onPrepare();
            markLoading(adSlot.getSid());
            LoadQueue.getInstance().enqueue(activity, new LoadRequest(tag, adSlot, new LoadListener(new CallbackHolder<AdCallback>(new CallbackWrapper(activity, container, binder)), tag, requestStartTime)));
        }
    }

    /**
     * Only requests whose listener is a LoadListener match, since only their holder can be
     * swapped. The casts in loadAndShow rely on this.
     */
    private boolean matchesSlot(LoadRequest<String, FunAdSlot, FunAdLoadListener> request) {
        return TextUtils.equals(request.getSlot().getSid(), adSlot.getSid()) &&
                request.getListener() instanceof LoadListener;
    }

    /**
     * Reports whether the SDK cache has an ad for the 'YOUR_AD_SID_2' sid.
     */
    public static boolean isSplashReady() {
        return FunAdSdk.getAdFactory().isAdReady("YOUR_AD_SID_2");
    }

    /**
     * Adding a sid that is already present leaves the set unchanged. clearLoading, called from
     * LoadListener, removes it.
     */
    public static void markLoading(String sid) {
        lock.writeLock().lock();
        try {
            loadingSids.add(sid);
        } finally {
            lock.writeLock().unlock();
        }
    }

    public static boolean isLoading(String sid) {
        lock.writeLock().lock();
        try {
            return loadingSids.contains(sid);
        } finally {
            lock.writeLock().unlock();
        }
    }

    public static void clearLoading(String sid) {
        lock.writeLock().lock();
        try {
            loadingSids.remove(sid);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * Context falls back from the given one to the app's current content activity, then to the
     * application. The slot is as large as the screen, in pixels.
     */
    public static FLAdLoader createLoader(Context preferredContext, String tag, String sid) {
        Context resolvedContext = preferredContext;
        if (resolvedContext == null) {
            // The assignment inside the condition keeps the content activity while it is alive;
            // otherwise the application context is used. An application context is not a
            // LifecycleOwner, so that loader's callback is not cleared on destroy.
            if (SuperPowerApplication.contentActivityRef == null || (resolvedContext = SuperPowerApplication.contentActivityRef.get()) == null) {
                resolvedContext = SuperPowerApplication.getInstance();
            }
        }

        LoaderBuilder builder = new LoaderBuilder(resolvedContext);
        builder.expressHeight(ScreenUtils.getScreenHeight(resolvedContext));
        builder.expressWidth(ScreenUtils.getScreenWidth(resolvedContext));
        builder.sid(sid);
        builder.tag(tag);
        return builder.build();
    }


    /** Tells the callback that a load request is about to be queued. */
    public final void onPrepare() {
        AdCallback adCallback = callbackHolder.get();
        if (adCallback != null) {
            adCallback.onAdRequested();
        }
    }

    public static void configureSdk(FLAdLoader loader) {
        loader.applyForbiddenPlatforms();
    }

    public static boolean showAdFor(FLAdLoader loader, Activity activity, ViewGroup container, String sid) {
        return loader.showAdBySid(activity, container, sid);
    }

    public static void showNative(FLAdLoader loader, Activity activity, ViewGroup container, ViewBinder binder, AdCallback callback) {
        loader.showNative(activity, container, binder, callback);
    }

    /**
     * When a 'YOUR_AD_SID_1' ad is ready, it is shown at once with the callback. Otherwise the
     * callback gets onError right away and a load is started for later; that load does not show
     * the ad.
     */
    public static void showInterstitial(final Activity activity, final String tag, AdCallback adCallback) {

        if (FunAdSdk.getAdFactory().isAdReady("YOUR_AD_SID_1")) {
            FLAdLoader loader = createLoader(activity, tag, "YOUR_AD_SID_1");
            if (adCallback != null) {
                loader.setCallback(adCallback);
            }
            loader.showSplash(activity);
            return;
        }
        if (adCallback != null) {
            adCallback.onError(new AdError("插屏和高价插屏 not ready"));
        }
        // While a load is in flight, a hub callback starts one more load once the ad is cached.
        // The new loader has no callback.
        if (isLoading("YOUR_AD_SID_1")) {
            ListenerHub.getInstance().addCallback(new AdCallback() {
                @Override
                public void onCached(String s) {
                    super.onCached(s);
                    createLoader(activity, tag, "YOUR_AD_SID_1")
                            .loadWithCallback(activity, null);
                }

                @Override
                public void onCacheFailed(String s) {
                    super.onCacheFailed(s);
                }
            }, activity);
            return;
        }
        // With no load in flight, one is started through ListenerHub with a callback that only
        // defers to AdCallback's own behaviour.
        createLoader(activity, tag, "YOUR_AD_SID_1")
                .loadWithCallback(activity, new AdCallback() {
                    @Override
                    public void onLoaded(boolean loaded) {
                        super.onLoaded(loaded);
                    }

                    @Override
                    public void onError(AdError error) {
                        super.onError(error);
                    }
                });
    }

    /**
     * Shows the sid's ad at once when one is cached, otherwise loads one and shows it as soon as
     * it arrives. The sid is also the loader's tag.
     */
    public static void showAd(Activity activity, String sid, AdCallback adCallback) {
        FLAdLoader loader = createLoader(activity, sid, sid);
        loader.setCallback(adCallback);
        loader.loadOrShow(activity);
    }

    /** Like showAd, for a reward-video slot: the callback also hears the reward. */
    public static void showRewardVideo(Activity activity, String sid, AdCallback adCallback) {
        // The flag must be set before buildSlot runs again, since the slot that createLoader built
        // did not carry it.
        FLAdLoader loader = createLoader(activity, sid, sid);
        loader.rewardVideo = true;
        loader.buildSlot();
        loader.setCallback(adCallback);
        loader.loadOrShow(activity);
    }

    /**
     * Maps AdCallback events onto the listener. Load errors and show errors both become
     * onAdLoadFailed, and one GeekAdBean for the sid goes with every event.
     */
    public static void showRewardVideo(Activity activity, final String sid, final FLRewardAdListener listener) {
        final String adFmt = "reward_video";
        final GeekAdBean bean = new GeekAdBean(sid);
        showRewardVideo(activity, sid, new AdCallback() {
            @Override
            public void onLoaded(boolean loaded) {
                listener.onAdLoaded(adFmt, sid, bean);
            }

            @Override
            public void onError(AdError error) {
                listener.onAdLoadFailed(adFmt, sid);
            }

            @Override
            public void onShowError(AdError error) {
                listener.onAdLoadFailed(adFmt, sid);
            }

            @Override
            public void onShown() {
                listener.onAdShow(adFmt, sid, bean);
            }

            @Override
            public void onClick() {
                listener.onAdClick(adFmt, sid, bean);
            }

            @Override
            public void onReward() {
                listener.onRewardVerify(adFmt, sid);
            }

            @Override
            public void onClose() {
                listener.onAdDismissed(adFmt, sid);
            }
        });
    }

    /**
     * A cached ad is shown at once. Otherwise loadAndShow queues a load, or joins one already in
     * flight, and shows the ad when it arrives, with no container and no binder.
     */
    private void loadOrShow(Activity activity) {
        if (FunAdSdk.getAdFactory().isAdReady(sid)) {
            showSplash(activity);
        } else {
            loadAndShow(activity, null, null);
        }
    }

    /** Loads an ad for the sid into the cache; the callback hears the load's result. */
    public static void preload(Context context, String sid, AdCallback adCallback) {
        FLAdLoader loader = createLoader(context, sid, sid);
        loader.setCallback(adCallback);
        // A context that is not an activity passes a null activity to the queue.
        loader.load(context instanceof Activity ? (Activity) context : null);
    }

    /**
     * Inner observer tied to this loader. On ON_DESTROY it empties the holder, so later reads of
     * the holder find no callback; listeners that took the callback earlier still keep it.
     */
    public class MyLifecycleObserver implements LifecycleObserver {
        public MyLifecycleObserver() {
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestroy() {
            FLAdLoader.releaseCallback(FLAdLoader.this);
        }
    }

    /**
     * Returns the highest base price among the sid's cached ads, or 0.0 when the list is null or
     * empty. For example, prices 1.5, 3.0 and 2.0 sort to 1.5, 2.0, 3.0, and the last, 3.0, is
     * returned. The list from the factory is sorted in place.
     */
    public static double getTopBasePrice(Activity activity, String sid) {
        List<CacheStatistic> statistics;
        double basePrice = 0.0d;
        statistics = FunAdSdk.getAdFactory().getCacheStatistics(sid);
        if (statistics != null && statistics.size() > 0) {
            Collections.sort(statistics, new StatisticPriceComparator());
            basePrice = statistics.get(statistics.size() - 1).basePrice;
        }

        return basePrice;
    }

    /**
     * Orders by base price, ascending: a larger first price gives 1, an equal one gives 0, and
     * anything else gives -1.
     */
    private static class StatisticPriceComparator implements Comparator<CacheStatistic> {
        StatisticPriceComparator() {
        }

        @Override
        public int compare(CacheStatistic first, CacheStatistic second) {
            double d = first.basePrice;
            double d2 = second.basePrice;
            if (d > d2) {
                return 1;
            }
            return d == d2 ? 0 : -1;
        }
    }
}
