/*
 * Runs the app's launch screen as a small state machine that ends by opening a main screen and
 * finishing itself. On the first launch it queries the server for an exceed/area status, with a
 * 3-second timeout, and stores the result; later launches read the stored state. When the status
 * is set, a privacy dialog chain runs; otherwise initialization happens at once. Either path may
 * show a permission page, then startSplash runs a 50 ms countdown, launches a placeholder activity
 * for result and requests a splash ad once the ad SDK is ready. The timer, ad listener, result
 * callback and SplashHandler share flags on the activity and converge on MSG_TIMEOUT, and the
 * nested classes hold the activity only weakly.
 */
package com.pelvivel.superpower.ui;

import com.elrivel.lithe.settings.AdCallback;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.ad.FLAdLoader;
import com.milavia.ad.sdk.FunAdSdk;
import com.pelvivel.superpower.app.SuperPowerApplication;
import com.pelvivel.superpower.common.core.base.BaseActivity;
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar;
import com.pelvivel.superpower.databinding.ActivitySplashBinding;
import com.pelvivel.superpower.http.bean.Exceed;
import com.pelvivel.superpower.http.bean.UserExceedBean;
import com.pelvivel.superpower.ui.activity.CNDCGJMainActivity;
import com.pelvivel.superpower.ui.activity.WFBHEmptyWPAcitity;
import com.pelvivel.superpower.ui.organ.OrganMainActivity;
import com.pelvivel.superpower.ui.privacy.CheckDialog;
import com.pelvivel.superpower.ui.privacy.ConcealDialog;
import com.elrivel.lithe.settings.AdScenes;
import com.elrivel.lithe.settings.R;
import com.elrivel.lithe.settings.StatusBarHelper;
import com.elrivel.lithe.settings.AdConfigs;
import com.elrivel.lithe.settings.Settings2;
import com.elrivel.lithe.settings.DeviceInfo;
import com.elrivel.lithe.settings.PermissionHelper;
import com.elrivel.lithe.settings.SplashGuide;
import com.elrivel.lithe.settings.AppPrefs;
import com.elrivel.lithe.settings.DeviceIds;
import com.elrivel.lithe.settings.ScreenUtils;
import com.elrivel.lithe.settings.AdError;
import com.elrivel.lithe.settings.StringDecoder;
import com.elrivel.lithe.settings.SplashDestroyedEvent;
import com.elrivel.lithe.settings.EventReporter2;
import com.elrivel.lithe.settings.FeatureSwitch;
import kotlin.Unit;
import com.elrivel.lithe.settings.Logger;
import com.elrivel.lithe.settings.ApiManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import com.elrivel.lithe.settings.EventBusHelper;
import com.elrivel.lithe.settings.ResourceUtils;
import com.elrivel.lithe.settings.EventTracker;
import com.elrivel.lithe.settings.NotificationTypeHolder;

/**
 * 闪屏页：超额与隐私检查、权限申请、开屏广告展示，最后跳转主页。
 */
@BindStatusBar
public class SplashActivity extends BaseActivity {

    // ── 常量 ──────────────────────────────────────────────────────────────────

    public static final String TAG            = SplashActivity.class.getSimpleName();
    /**
     * Intent-extra keys read by startSplash outside tool mode: one carries a notification id to
     * cancel, the other push data to track.
     */
    public static final String extraNotifyId  = StringDecoder.decode("");
    public static final String extraPushData  = StringDecoder.decode("");

    static {
        StringDecoder.decode("");
    }

    /**
     * Key for a boolean extra; when true, navigateToMain only finishes this screen and opens no
     * main screen.
     */
    public static final String extraSkipMain  = StringDecoder.decode("");

    /**
     * MSG_TIMEOUT always ends in onSplashTimeout. MSG_RESUME_STATE is queued 3 s after each showAd
     * and either shows the ad again or navigates.
     */
    private static final int MSG_TIMEOUT           = 10001;
    private static final int MSG_RESUME_STATE      = 10002;
    /**
     * Caps re-shows made by the MSG_RESUME_STATE check. The first showAd makes showCount 1, so 1 <
     * 2 allows one more show. The second makes it 2, and 2 < 2 fails, so the check navigates
     * instead.
     */
    private static final int MAX_SHOW_COUNT        = 2;

    // ── 字段 ──────────────────────────────────────────────────────────────────

    public ActivitySplashBinding binding;
    /**
     * Created in onCreate before any path can post to it; every flow exit goes through its
     * MSG_TIMEOUT.
     */
    public SplashHandler         handler;

    /**
     * Ad callbacks cancel the timer, set timeUp and null this field, so a non-null value means the
     * countdown is still running; onDestroy cancels it if set.
     */
    public CountDownTimer  countDownTimer;
    /**
     * Static so the timer can read it through getSplashDuration for progress. startSplash
     * overwrites the 10 s default before the timer starts.
     */
    public static long splashDuration = 10_000L;
    /**
     * Stays null until loadSplashAd builds it; onFinish navigates at once while it is null instead
     * of waiting for an ad.
     */
    public FLAdLoader      adLoader;
    public AdConfigs.ConfigItem splashConfig;
    /**
     * Armed by preparePendingShow and run by onResume; the action clears this field first, so it
     * runs on one resume only.
     */
    public  Runnable        pendingAction;

    // 对话框
    public ConcealDialog concealDialog;
    public CheckDialog   checkDialog;

    // 网络请求
    public Disposable requestDisposable;

    // 是否已开始拉取广告
    public boolean adRequested = false;
    /**
     * Copied from the extraSkipMain intent extra in onCreate; false when the extra is absent.
     */
    public boolean skipMain         = false;
    // 防重复导航标记
    public final AtomicBoolean navigating = new AtomicBoolean(false);

    // 权限列表
    public String[] permissions = { StringDecoder.decode(""), StringDecoder.decode("") };

    // 状态机标记
    public boolean launching            = false;
    /**
     * Set when the guide is shown, so showGuideIfNeeded shows it at most once per activity
     * instance.
     */
    public boolean privacyShown         = false;
    /**
     * Set when the countdown finishes or an ad callback stops it early; the result callback,
     * onResume and onFinish paths only show an ad once this is true.
     */
    public boolean timeUp               = false;
    /**
     * Set by showAd before showing. The result callback checks it to navigate instead of showing
     * again, and onAdLoaded checks it to avoid a second show.
     */
    public boolean adShown              = false;
    /**
     * Lets onTick launch the placeholder page at most once.
     */
    public boolean emptyPageChecked     = false;

    private final CopyOnWriteArrayList<Runnable> listeners = new CopyOnWriteArrayList<>();

    /**
     * Incremented by each showAd; only the MSG_RESUME_STATE path compares it with MAX_SHOW_COUNT.
     */
    public int     showCount    = 0;
    /**
     * Tracked by onResume/onPause; onAdLoaded shows the ad immediately only while the screen is in
     * front.
     */
    public boolean resumed      = false;

    // ── ActivityResult ────────────────────────────────────────────────────────

    public final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        new ActivityResultCallback<ActivityResult>() {
            // Runs when the placeholder page returns. It clears launching so the guide, timer and
            // error paths may act again.
            @Override
            public void onActivityResult(ActivityResult result) {
                launching = false;
                showGuideIfNeeded();
                // Deferred with post so the guide's own posted setup runs first.
                binding.getRoot().post(() -> launchAfterResult());
            }

            // Acts on how far the flow got while the placeholder was in front. If an ad was
            // already shown, it navigates. If the countdown ended, it shows a ready ad or
            // navigates. If the timer is still running, it does nothing and the timer or ad
            // callbacks finish the flow.
            private void launchAfterResult() {
                if (adShown) {
                    handler.sendEmptyMessage(MSG_TIMEOUT);
                } else if (timeUp) {
                    if (FunAdSdk.getAdFactory().isAdReady(StringDecoder.decode(""))) {
                        showAd();
                    } else {
                        handler.sendEmptyMessage(MSG_TIMEOUT);
                    }
                }
            }
        }
    );

    // ═══════════════════════════════════════════════════════════════════════════
    // 生命周期
    // ═══════════════════════════════════════════════════════════════════════════

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Prior to the launch bookkeeping that follows, the counter grows by one on every
        // creation, including re-creations.
        super.onCreate(savedInstanceState);
        String.valueOf(System.currentTimeMillis());

        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 启动计数
        AppPrefs.setSplashStarted(true);
        AppPrefs.setLaunchCount(AppPrefs.getLaunchCount() + 1);

        final Intent intent = getIntent();

        // Marks a notification click when a marker extra carries the expected value.
        if (intent != null && intent.hasExtra(StringDecoder.decode(""))
                && StringDecoder.decode("").equals(intent.getStringExtra(StringDecoder.decode("")))) {
            NotificationTypeHolder.onNotificationClicked();
        }
        // Reports the value of a source extra when the intent carries it.
        if (intent != null && intent.hasExtra(StringDecoder.decode(""))) {
            final String stringExtra = intent.getStringExtra(StringDecoder.decode(""));
            EventTracker.track(
                StringDecoder.decode(""),
                null,
                stringExtra,
                StringDecoder.decode("")
            );
        }

        skipMain = intent.getBooleanExtra(extraSkipMain, false);

        // 沉浸式状态栏
        final StatusBarHelper barConfig = StatusBarHelper.with(this);
        // Makes the status bar transparent, pads the view with id ksn as the title bar, and
        // selects light status and navigation icons.
        barConfig.transparentStatusBar();
        barConfig.titleBar(R.id.ksn);
        barConfig.statusBarDarkFont(false);
        barConfig.applyBarFlags();
        barConfig.navigationBarDarkIcon(false);
        barConfig.applyBarFlags();
        barConfig.init();

        // The handler holds this activity weakly and runs on the main looper, so flag changes from
        // messages happen on the UI thread.
        handler = new SplashHandler(this);

        // The checked flag chooses between querying the server and trusting the stored state,
        // where 1 means the privacy flow must run.
        final boolean isAgreement = AppPrefs.isExceedChecked();
        final int     mode        = AppPrefs.getExceedState();

        // The flag is stored before the response arrives, so the query runs only on the first
        // creation that reaches this branch, even if the request then fails.
        if (!isAgreement) {
            // 首次进入：请求服务端状态，决定展示模式
            AppPrefs.setExceedChecked(true);
            binding.loadingLayout.setVisibility(View.VISIBLE);

            // A reply slower than 3 s is turned into an error by timeout and goes to
            // onExceedError. That path stores state 1 and leads to proceedAfterExceedCheck, the
            // same as a failed request.
            requestDisposable = ApiManager.getInstance()
                .getService()
                .queryUserExceed(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    DeviceIds.getDeviceId()
                )
                .timeout(3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    resp -> onExceedResult(resp),
                    thr  -> onExceedError(thr)
                );
        } else {
            // Stored state 1 goes through the privacy confirmation; any other value runs full
            // init, starts services outside tool mode, then asks for permissions or starts the
            // splash.
            if (mode == 1) {
                // 超额状态：走隐私确认流程
                proceedAfterExceedCheck();
            } else {
                SuperPowerApplication.getInstance().runFullInit();
                if (!SuperPowerApplication.isToolMode()) {
                    SuperPowerApplication.getInstance().initAppServices();
                }
                if (shouldRequestPermissions()) {
                    startPermissionRequest();
                } else {
                    startSplash();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Posts the destroyed event before super.onDestroy runs.
        EventBusHelper.getDefault().post(new SplashDestroyedEvent());
        super.onDestroy();
        // Disposing the request stops late results from touching views of a destroyed activity;
        // cancelling the timer stops further onTick/onFinish calls.
        if (requestDisposable != null) {
            requestDisposable.dispose();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    /**
     * Empty on purpose and without super, so Back neither finishes this screen nor interrupts the
     * flow.
     */
    @Override
    public void onBackPressed() {
        // 禁用返回键：开屏阶段不允许用户主动退出
    }

    @Override
    public void onResume() {
        // A pending action armed while the guide was in front runs on the first resume after it.
        super.onResume();
        resumed = true;
        if (pendingAction != null) {
            pendingAction.run();
        }
    }

    // ═══════════════════════════════════════════════════════════════════════════
    // Handler
    // ═══════════════════════════════════════════════════════════════════════════

    public static class SplashHandler extends Handler {

        public final WeakReference<SplashActivity> activityRef;

        public SplashHandler(final SplashActivity activity) {
            // Bound to the main looper whatever thread creates it, so messages sent from ad
            // callbacks are handled on the UI thread.
            super(Looper.getMainLooper());
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_TIMEOUT: {
                    final SplashActivity act = activityRef.get();
                    if (act != null) {
                        act.onSplashTimeout();
                    }
                    break;
                }
                // Fires 3 s after showAd unless onAdShown or onAdShowFailed removed it. It shows
                // again only while the ad is ready and fewer than MAX_SHOW_COUNT shows happened,
                // and otherwise navigates.
                case MSG_RESUME_STATE: {
                    final SplashActivity act = activityRef.get();
                    if (act == null) break;
                    if (FunAdSdk.getAdFactory().isAdReady(StringDecoder.decode(""))
                            && SplashActivity.getShowCount(act) < MAX_SHOW_COUNT) {
                        SplashActivity.triggerShowAd(act);
                    } else {
                        act.onSplashTimeout();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    // ═══════════════════════════════════════════════════════════════════════════
    // 广告监听
    // ═══════════════════════════════════════════════════════════════════════════

    public static class SplashAdListener extends AdCallback {

        /**
         * Holds the activity weakly so a retained ad callback does not keep a finished screen
         * alive.
         */
        public final WeakReference<SplashActivity> activityRef;
        /**
         * Set when a click leads to this listener's own navigation, so onAdClosed does not post
         * another timeout.
         */
        public boolean adHandled = false;

        public SplashAdListener(final SplashActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onAdClicked() {
            // Click-driven jumps are rate-limited by config. A disabled switch, a jump count
            // already at xLevel, or a last jump less than yLevel seconds ago each stop here after
            // reporting. For example, with yLevel 30 and a last jump 10 s ago, 10000 < 30000
            // blocks the jump. As the code uses them, getMaxDepth holds the jump count and
            // getQuotaBytes the last jump time in ms.
            super.onAdClicked();

            // 点击跳转的频控：开关、次数上限与最短间隔
            final SplashActivity outerAct = activityRef.get();
            final AdConfigs.ConfigItem cfg = AdConfigs.getConfig(AdScenes.Scene.CHAONENG_CONFIG);
            if (!cfg.zReady) {
                EventReporter2.INSTANCE.reportCallback(StringDecoder.decode(""), StringDecoder.decode(""));
                return;
            }
            if (Settings2.getMaxDepth() >= cfg.xLevel) {
                EventTracker.track(StringDecoder.decode(""));
                return;
            }
            if (System.currentTimeMillis() - Settings2.getQuotaBytes() < cfg.yLevel * 1000L) {
                EventTracker.track(StringDecoder.decode(""));
                return;
            }
            // Only checked after the limits, so a blocked click is reported even when the activity
            // is gone.
            if (outerAct == null) return;

            // The count and timestamp are recorded before navigating, so the next click is
            // measured against this one.
            Settings2.setMaxDepth(Settings2.getMaxDepth() + 1);
            Settings2.setQuotaBytes(System.currentTimeMillis());
            adHandled = true;
            // If a splash is ready, EmptyAdActivity opens in a fresh cleared task. The animation
            // is set to none after finish, overriding the transition from this class's
            // startActivity override. Otherwise the main intents open with a cleared task.
            if (FLAdLoader.isSplashReady()) {
                EventReporter2.INSTANCE.reportCallback(StringDecoder.decode(""), StringDecoder.decode(""));
                final Intent emptyIntent = new Intent(activityRef.get(), EmptyAdActivity.class);
                emptyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                emptyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activityRef.get().startActivity(emptyIntent);
                activityRef.get().finish();
                activityRef.get().overridePendingTransition(0, 0);
            } else {
                EventReporter2.INSTANCE.reportCallback(StringDecoder.decode(""), StringDecoder.decode(""));
                activityRef.get().startActivities(SplashActivity.getMainIntents(outerAct, true));
                activityRef.get().finish();
            }
        }

        @Override
        public void onAdShowFailed(final AdError adInfo) {
            super.onAdShowFailed(adInfo);
            final SplashActivity act = activityRef.get();
            if (act == null) return;
            // Dropping the pending re-show check stops a second show attempt after navigation has
            // been requested.
            act.handler.removeMessages(MSG_RESUME_STATE);
            act.handler.sendEmptyMessage(MSG_TIMEOUT);
            // Stops the countdown and marks time as up so no later timer tick acts on this flow.
            if (act.countDownTimer != null) {
                act.countDownTimer.cancel();
                act.timeUp = true;
                act.countDownTimer = null;
            }
        }

        @Override
        public void onAdLoaded(final boolean mounted) {
            // A loaded ad hides the progress UI and ends the countdown early, since waiting is no
            // longer needed.
            super.onAdLoaded(mounted);
            final SplashActivity act = activityRef.get();
            if (act != null && act.binding != null) {
                act.binding.progressBar.setVisibility(View.GONE);
                act.binding.progressText.setVisibility(View.GONE);
            }
            if (SuperPowerApplication.foregroundFlag) {
                SuperPowerApplication.foregroundFlag = false;
            }
            if (act != null) {
                if (act.countDownTimer != null) {
                    act.countDownTimer.cancel();
                    act.timeUp = true;
                    act.countDownTimer = null;
                }
                Logger.d(TAG, StringDecoder.decode("") + act.resumed + StringDecoder.decode(""));
                // Shows immediately only when this screen is in front and nothing was shown yet.
                // If the placeholder is in front, onActivityResult finds timeUp set and shows the
                // ad from there.
                if (act.resumed && !act.adShown) {
                    act.binding.getRoot().post(() -> SplashActivity.triggerShowAd(act));
                }
            }
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            // After a click handled by onAdClicked, the click path owns navigation, so closing
            // must not navigate a second time.
            if (adHandled) return;
            final SplashActivity act = activityRef.get();
            if (act != null) {
                act.handler.sendEmptyMessage(MSG_TIMEOUT);
            }
        }

        @Override
        public void onAdShown() {
            super.onAdShown();
            final SplashActivity act = activityRef.get();
            if (act != null) {
                act.handler.removeMessages(MSG_RESUME_STATE);
                if (act.countDownTimer != null) {
                    act.countDownTimer.cancel();
                    act.timeUp = true;
                    act.countDownTimer = null;
                }
            }
        }

        @Override
        public void onAdError(final AdError adInfo) {
            // A load error ends the countdown and navigates, unless the placeholder is in front.
            // In that case onActivityResult sees timeUp and navigates unless an ad is ready.
            super.onAdError(adInfo);
            if (SuperPowerApplication.foregroundFlag) {
                SuperPowerApplication.foregroundFlag = false;
            }
            final SplashActivity act = activityRef.get();
            if (act != null) {
                if (act.countDownTimer != null) {
                    act.countDownTimer.cancel();
                    act.timeUp = true;
                    act.countDownTimer = null;
                }
                if (!act.launching) {
                    act.handler.sendEmptyMessage(MSG_TIMEOUT);
                }
            }
        }
    }

    // ═══════════════════════════════════════════════════════════════════════════
    // 倒计时
    // ═══════════════════════════════════════════════════════════════════════════

    public static class SplashCountdownTimer extends CountDownTimer {

        /**
         * Holds the activity weakly; each callback returns early once the activity or its binding
         * is gone.
         */
        public final WeakReference<SplashActivity> activityRef;

        public SplashCountdownTimer(
            final long millisInFuture,
            final long countDownInterval,
            final SplashActivity activity
        ) {
            // startSplash passes a 50 ms interval, so onTick runs about 20 times per second.
            super(millisInFuture, countDownInterval);
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onTick(final long millisUntilFinished) {
            final SplashActivity act = activityRef.get();
            if (act == null || act.binding == null) return;
            // Progress runs from about 1 to about 100 as time passes. With a 10000 ms duration and
            // 7500 ms left, 100 × (1 − 0.75) + 1 = 26.
            final int progress = (int) (
                100.0f * (1.0f - millisUntilFinished * 1.0f / getSplashDuration()) + 1.0f
            );
            act.binding.progressBar.setProgress(progress);

            final boolean toolMode = SuperPowerApplication.isToolMode();
            final boolean sdkReady = SuperPowerApplication.getInstance().sdkInitDone;

            // Outside tool mode, the first tick on which ads are allowed tries the placeholder
            // page and reports the elapsed time. If startSplash already launched it, launching is
            // still true and launchEmptyPage only calls showGuideIfNeeded, which then does
            // nothing.
            if (!toolMode) {
                final boolean shouldLaunch = checkAdAllowed(act);
                if (shouldLaunch && !act.emptyPageChecked) {
                    act.emptyPageChecked = true;
                    EventReporter2.INSTANCE.reportWallpaperStats(
                        sdkReady,
                        toolMode,
                        getSplashDuration() - millisUntilFinished
                    );
                    act.binding.getRoot().post(() -> SplashActivity.triggerEmptyPage(act, shouldLaunch));
                }
            }

            // Covers an ad SDK that finished initializing after startSplash: the first tick that
            // sees it ready requests ads, and requestAds sets adRequested so later ticks skip.
            if (!SplashActivity.isAdRequested(act) && sdkReady && !toolMode) {
                act.binding.getRoot().post(() -> SplashActivity.triggerRequestAds(act));
            }
        }

        @Override
        public void onFinish() {
            final SplashActivity act = activityRef.get();
            if (act == null) return;
            act.timeUp = true;
            if (SplashActivity.getAdLoader(act) != null) {
                if (!act.launching) {
                    if (FunAdSdk.getAdFactory().isAdReady(StringDecoder.decode(""))) {
                        SplashActivity.triggerShowAd(act);
                    } else {
                        act.handler.sendEmptyMessage(MSG_TIMEOUT);
                    }
                }
            } else {
                act.handler.sendEmptyMessage(MSG_TIMEOUT);
            }
        }
    }

    // ═══════════════════════════════════════════════════════════════════════════
    // 请求、对话框与权限回调
    // ═══════════════════════════════════════════════════════════════════════════

    // 服务端超额检查结果（requestDisposable.subscribe onNext）

    private void onExceedResult(UserExceedBean resp) throws Exception {
        // The degrade flag is 1 when either server value is 1. For example, exceed 0 and area 1
        // give 1, which stores 1 and shows the privacy dialog, while 0 and 0 mark auto-agreement
        // and start full init.
        binding.loadingLayout.setVisibility(View.GONE);
        if (resp != null) {
            final Exceed exceed = resp.data;
            int b = exceed.exceed;
            int d = exceed.area;
            final int degradeFlag = (b == 1 || d == 1) ? 1 : 0;
            AppPrefs.setExceedState(degradeFlag);
            EventReporter2.INSTANCE.reportPrivacy(b, d);
            if (degradeFlag != 0) {
                showConcealDialog();
            } else {
                AppPrefs.setAutoAgreed(true);
                SuperPowerApplication.getInstance().runFullInit();
                if (!SuperPowerApplication.isToolMode()) {
                    SuperPowerApplication.getInstance().initAppServices();
                }
                if (shouldRequestPermissions()) {
                    startPermissionRequest();
                } else {
                    startSplash();
                }
            }
        } else {
            // A null response is stored and reported like a failed request, so the privacy path
            // runs.
            EventReporter2.INSTANCE.reportPrivacy(-1, -1);
            AppPrefs.setExceedState(1);
            proceedAfterExceedCheck();
        }
    }

    // 服务端超额检查失败（requestDisposable.subscribe onError）

    private void onExceedError(Throwable t) throws Exception {
        // State 1 is stored at once, but the view change and next step are posted onto the loading
        // view's queue.
        EventReporter2.INSTANCE.reportPrivacy(-1, -1);
        AppPrefs.setExceedState(1);
        binding.loadingLayout.post(() -> onExceedFailed());
    }

    // 权限申请的第二个回调

    private Unit onPermissionSkipped() {
        // Returns Unit for the Kotlin callback. After a skip the permission page is hidden and the
        // splash starts just as after a request.
        binding.permissionLayout.setVisibility(View.GONE);
        startSplash();
        return null;
    }

    // 权限申请的第一个回调：记录申请次数

    private Unit onPermissionRequested() {
        binding.permissionLayout.setVisibility(View.GONE);
        // Counts requests made. Once it is above 0, shouldRequestPermissions stops asking again
        // for permissions the user has denied.
        Settings2.setLevel(Settings2.getLevel() + 1);
        startSplash();
        return null;
    }

    // 隐私弹窗拒绝：关闭弹窗并展示二次确认弹窗

    private void onPrivacyDeclined(final DialogInterface dialog, final int which) {
        // The confirmation dialog gets a timestamp tag, so repeated shows use distinct fragment
        // tags.
        dialog.dismiss();
        checkDialog.show(getSupportFragmentManager(), "" + System.currentTimeMillis());
    }

    // 隐私弹窗同意

    private void onPrivacyAgreed(final DialogInterface dialog, final int which) {
        // The agreement time is stored before the same permission-or-splash choice made elsewhere
        // in the flow.
        SuperPowerApplication.getInstance().runFullInit();
        Settings2.setBackoffMs(System.currentTimeMillis());
        if (shouldRequestPermissions()) {
            startPermissionRequest();
        } else {
            startSplash();
        }
    }

    // 二次确认弹窗同意

    private Unit onCheckAgreed(final CheckDialog dialog) {
        SuperPowerApplication.getInstance().runFullInit();
        Settings2.setBackoffMs(System.currentTimeMillis());
        if (shouldRequestPermissions()) {
            startPermissionRequest();
        } else {
            startSplash();
        }
        return null;
    }

    // 二次确认弹窗拒绝：退出

    private Unit onCheckRejected(final CheckDialog dialog) {
        // Rejecting the second confirmation closes the screen without starting the app.
        finish();
        return null;
    }

    // ═══════════════════════════════════════════════════════════════════════════
    // 流程方法
    // ═══════════════════════════════════════════════════════════════════════════

    /**
     * 记录本次启动来源。
     */
    public final void reportLaunchSource() {
        // One extra is preferred over another as the source. Notification markers then override
        // it, and the last matching check wins before the value is reported.
        EventTracker.track("launch");
        String trigger = getIntent().getStringExtra(StringDecoder.decode(""));
        if (TextUtils.isEmpty(trigger)) {
            trigger = getIntent().getStringExtra(StringDecoder.decode(""));
        }
        final Intent intent = getIntent();
        if (intent != null && intent.hasExtra(StringDecoder.decode(""))
                && StringDecoder.decode("").equals(intent.getStringExtra(StringDecoder.decode("")))) {
            trigger = StringDecoder.decode("");
        }
        if (intent != null && intent.hasExtra(StringDecoder.decode(""))) {
            trigger = StringDecoder.decode("");
            NotificationTypeHolder.onNotificationClicked();
        }
        EventReporter2.INSTANCE.reportSplashAsync(trigger);
    }

    /**
     * 是否需要先进入权限申请流程。
     */
    public final boolean shouldRequestPermissions() {
        // Every condition must hold, starting with more than wLevel hours since the last request.
        // For example, wLevel 24 needs 86,400,000 ms since startPermissionRequest stored its time.
        // Permissions must not all be granted. A denial blocks a new request once one was made.
        // Ads must be allowed, and the stored exceed state must not be 1.
        final AdConfigs.ConfigItem cfg = AdConfigs.getConfig(AdScenes.Scene.CHAONENG_CONFIG);
        return System.currentTimeMillis() - Settings2.getSessionTimeout()
                > cfg.wLevel * 60 * 60 * 1000
                && SuperPowerApplication.needsLaunchPrompt()
                && !PermissionHelper.hasPermissions(this, permissions)
                && (
                    !PermissionHelper.hasDenied(this, permissions)
                    || Settings2.getLevel() == 0
                )
                && (
                    !PermissionHelper.hasDenied(this, permissions)
                    || Settings2.getLevel() == 0
                )
                && isAdAllowed()
                && AppPrefs.getExceedState() != 1;
    }

    /**
     * 开屏流程：记录启动来源、启动倒计时，并按需拉取广告。
     */
    public final void startSplash() {
        reportLaunchSource();
        // Extra tracker setup runs only on the ROM DeviceInfo.isRomM detects and below Android 14.
        if (DeviceInfo.isRomM() && Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            EventTracker.init();
        }
        EventTracker.trackPage(StringDecoder.decode(""));
        // 按用户状态决定倒计时时长
        final boolean toolMode = SuperPowerApplication.isToolMode();
        // Tool mode waits a fixed 20 s. Otherwise the config gives seconds, so a fullscreenTime of
        // 5 makes a 5000 ms countdown.
        if (toolMode) {
            splashDuration = 20_000L;
        } else {
            splashConfig = AdConfigs.getConfig(AdScenes.Scene.SPLASH_RISK);
            splashDuration = splashConfig.fullscreenTime * 1000L;
        }
        // The timer starts before the ad work below, so onTick can take over whatever is not ready
        // yet.
        countDownTimer = new SplashCountdownTimer(splashDuration, 50L, this);
        countDownTimer.start();
        if (!toolMode) {
            final Intent intent = getIntent();
            // Removes the notification that launched this screen when its id came in the intent;
            // -1 means no id.
            if (intent.hasExtra(extraNotifyId)) {
                final int id = intent.getIntExtra(extraNotifyId, -1);
                if (id != -1) {
                    final NotificationManager nm = (NotificationManager)
                        getSystemService(StringDecoder.decode(""));
                    nm.cancel(id);
                }
            }
            final String pushData = intent.getStringExtra(extraPushData);
            if (!TextUtils.isEmpty(pushData)) {
                EventTracker.track("push_data", pushData);
            }
            // Tries the placeholder page at once. The tick path covers a later first tick, guarded
            // by emptyPageChecked and launching.
            this.launchEmptyPage(isAdAllowed());
            // If the SDK is not ready yet, onTick requests ads once it is.
            if (SuperPowerApplication.getInstance().sdkInitDone) {
                requestAds();
            }
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.progressText.setVisibility(View.VISIBLE);
    }

    public final void loadSplashAd() {
        final SuperPowerApplication app = SuperPowerApplication.getInstance();
        // Returns without building a loader when the SDK is not ready or the activity is closing;
        // adLoader then stays null and onFinish navigates directly.
        if (!app.sdkInitDone) {
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        final int width  = ScreenUtils.getScreenWidth(this);
        final int height = ScreenUtils.getScreenHeight(this);
        final FLAdLoader.LoaderBuilder builder = new FLAdLoader.LoaderBuilder(this);
        builder.expressWidth(width);
        builder.expressHeight(height);
        builder.sid(StringDecoder.decode(""));
        builder.tag(StringDecoder.decode(""));
        // Assigned before loading so the timer and show paths see a loader even while the load is
        // still pending.
        adLoader = builder.build();
        adLoader.setCallback(new SplashAdListener(this));
        adLoader.loadNative(SplashActivity.this, binding.adContainer, false);
    }

    /**
     * 条件满足时展示引导，并在页面恢复后继续开屏流程。
     */
    public final void showGuideIfNeeded() {
        final AdConfigs.ConfigItem cfg = AdConfigs.getConfig(AdScenes.Scene.CHAONENG_CONFIG);
        // Shows the guide at most once, not while the placeholder is in front, and not on ROMs
        // whose names appear in footerName.
        if (!launching
                && !privacyShown
                && !cfg.footerName.contains(DeviceInfo.getRomInfo().getRomName())) {
            privacyShown = true;
            SplashGuide.INSTANCE.show(this);
            // Arms the pending action after showing, so the next resume, typically on return from
            // the guide, can finish the flow.
            binding.getRoot().post(() -> preparePendingShow());
        }
    }

    /**
     * 允许时启动占位页并等待其返回，否则尝试展示引导。
     */
    public final void launchEmptyPage(final boolean adAllowed) {
        // The launching flag blocks a second launch until onActivityResult clears it; otherwise
        // the guide is tried instead.
        if (adAllowed && !launching) {
            launching = true;
            final Intent intent = buildEmptyIntent();
            launcher.launch(intent);
        } else {
            showGuideIfNeeded();
        }
    }

    private void preparePendingShow() {
        // Acts only if no placeholder is in front, the countdown ended and nothing was shown: a
        // ready ad is shown, otherwise the screen navigates.
        pendingAction = () -> {
            pendingAction = null;
            if (!launching && timeUp && !adShown) {
                if (FunAdSdk.getAdFactory().isAdReady(StringDecoder.decode(""))) {
                    showAd();
                } else {
                    handler.sendEmptyMessage(MSG_TIMEOUT);
                }
            }
        };
    }

    /**
     * 预加载其他广告位。
     */
    public void loadAdWithFallbacks() {
        // Each further ad slot is loaded only when its ready check fails; the callbacks only
        // forward to the base class.
        final SuperPowerApplication app = SuperPowerApplication.getInstance();
        if (!app.sdkInitDone) {
            return;
        }
        if (!FunAdSdk.getAdFactory().isAdReady(StringDecoder.decode(""))) {
            final FLAdLoader.LoaderBuilder b = new FLAdLoader.LoaderBuilder(this);
            b.expressWidth(ResourceUtils.getDimensionPixelSize(R.dimen.rwy));
            b.sid(StringDecoder.decode(""));
            // The first slot requests three ads at a width from a dimension resource.
            b.adCount(3);
            b.tag(StringDecoder.decode(""));
            final FLAdLoader loader = b.build();
            loader.setCallback(new AdCallback() {
                @Override
                public void onAdError(final AdError adInfo) { super.onAdError(adInfo); }

                @Override
                public void onAdLoaded(boolean success) { super.onAdLoaded(success); }
            });
            loader.load(this);
        }
        if (!FunAdSdk.getAdFactory().isAdReady(StringDecoder.decode(""))) {
            FLAdLoader.createLoader(app, StringDecoder.decode(""), StringDecoder.decode(""))
                .loadWithCallback(this, null);
        }
        if (!FunAdSdk.getAdFactory().isAdReady(StringDecoder.decode(""))) {
            FLAdLoader.createLoader(app, StringDecoder.decode(""), StringDecoder.decode(""))
                .loadWithListener(this, new AdCallback() {
                    @Override
                    public void onAdError(final AdError adInfo) { super.onAdError(adInfo); }

                    @Override
                    public void onAdLoaded(boolean success) { super.onAdLoaded(success); }
                });
        }
        if (!FunAdSdk.getAdFactory().isAdReady(StringDecoder.decode(""))) {
            FLAdLoader.createLoader(app, StringDecoder.decode(""), StringDecoder.decode(""))
                .loadWithCallback(this, new AdCallback() {
                    @Override
                    public void onAdError(final AdError adInfo) { super.onAdError(adInfo); }

                    @Override
                    public void onAdLoaded(boolean success) { super.onAdLoaded(success); }
                });
        }
    }

    /**
     * 拉取开屏广告并预加载其他广告位。
     */
    public final void requestAds() {
        // Tool mode skips ads entirely. The flag is set before loading so the tick path does not
        // request a second time.
        final boolean toolMode = SuperPowerApplication.isToolMode();
        if (!toolMode) {
            adRequested = true;
            loadSplashAd();
            loadAdWithFallbacks();
        }
    }

    /**
     * 展示权限申请页并申请权限。
     */
    public final void startPermissionRequest() {
        // Storing the request time starts the wait interval checked by shouldRequestPermissions.
        EventReporter2.INSTANCE.reportPermission(StringDecoder.decode(""));
        Settings2.setSessionTimeout(System.currentTimeMillis());
        binding.permissionTip.setText(R.string.s8);
        binding.permissionLayout.setVisibility(View.VISIBLE);
        // The first callback counts a request, the second skips it; both hide the permission page
        // and start the splash.
        PermissionHelper.requestPermissions(this, permissions, () -> onPermissionRequested(), () -> onPermissionSkipped());
    }

    /**
     * 根据参数构建启动主业务 Activity 的 Intent 数组。
     *
     * @param clearTask 是否以新任务栈启动并清空旧任务栈
     * @return Intent 数组，供 startActivities 使用
     */
    public final Intent[] buildMainIntents(final boolean clearTask) {
        // The main screen gets the launch intent's extras. Only the ad-click path asks for a
        // cleared new task; normal navigation keeps the task.
        final Intent mainIntent = new Intent(this, CNDCGJMainActivity.class);
        if (clearTask) {
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mainIntent.putExtras(extras);
        }
        return new Intent[]{ mainIntent };
    }

    /**
     * 占位 Activity 的 Intent。
     */
    public final Intent buildEmptyIntent() {
        return new Intent(this, WFBHEmptyWPAcitity.class);
    }

    /**
     * 展示开屏广告，并在 3 秒后检查是否需要再次展示或跳转。
     */
    public final void showAd() {
        // adShown is set before showing so concurrent paths stop offering a second show. The 3 s
        // message is a fallback when no shown or failed callback cancels it. This expects
        // loadSplashAd to have built adLoader.
        adShown = true;
        handler.sendEmptyMessageDelayed(MSG_RESUME_STATE, 3000L);
        showCount++;
        adLoader.tryShow(SplashActivity.this, binding.adContainer);
    }

    public final void proceedAfterExceedCheck() {
        // Without stored privacy agreement, the dialog flow runs. With it, services start outside
        // tool mode and the permission-or-splash choice follows.
        final boolean agreedPrivacy = AppPrefs.isPrivacyAgreed();
        if (!agreedPrivacy) {
            showConcealDialog();
        } else {
            boolean toolMode = SuperPowerApplication.isToolMode();
            if (!toolMode) {
                SuperPowerApplication.getInstance().initAppServices();
            }
            if (shouldRequestPermissions()) {
                startPermissionRequest();
            } else {
                startSplash();
            }
        }
    }

    public final void showConcealDialog() {
        // Both dialogs and their listeners are created once and reused when the dialog is shown
        // again.
        if (concealDialog == null) {
            concealDialog = new ConcealDialog();
            checkDialog   = CheckDialog.newInstance();
            concealDialog.setPositiveListener((dialog, which) -> onPrivacyAgreed(dialog, which));
            concealDialog.setNegativeListener((dialog, which) -> onPrivacyDeclined(dialog, which));
            checkDialog.setOnConfirm(dialog -> onCheckAgreed(dialog));
            checkDialog.setOnCancel(dialog -> onCheckRejected(dialog));
        }
        concealDialog.show(SplashActivity.this.getSupportFragmentManager(),
            "" + System.currentTimeMillis());
    }

    // 超额检查失败后隐藏加载视图并继续流程

    private void onExceedFailed() {
        // Runs posted from onExceedError, after exceed state 1 was stored.
        binding.loadingLayout.setVisibility(View.GONE);
        proceedAfterExceedCheck();
    }

    public final boolean isAdAllowed() {
        // Ads need the feature switch on and a ROM name not listed in headerName; the same check
        // gates the placeholder page and permission requests.
        final AdConfigs.ConfigItem cfg = AdConfigs.getConfig(AdScenes.Scene.CHAONENG_CONFIG);
        return FeatureSwitch.isEnabled()
            && !cfg.headerName.contains(DeviceInfo.getRomInfo().getRomName());
    }

    // ── Activity transition ──────────────────────────────────────────────────

    @Override
    public void startActivity(final Intent intent) {
        // Every single-intent start from this activity uses the l/o transition.
        super.startActivity(intent);
        overridePendingTransition(R.anim.l, R.anim.o);
    }

    public void onSplashTimeout() {
        navigateToMain();
    }

    public void navigateToMain() {
        // Only the first call opens a screen, because getAndSet returns true for later ones. For
        // example, if onAdClosed and onFinish both post MSG_TIMEOUT, the second only schedules a
        // finish. With skipMain set, the screen just finishes after 1 s.
        if (skipMain || navigating.getAndSet(true)) {
            binding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() { finish(); }
            }, 1000L);
            return;
        }
        // Tool mode opens its own main screen. Otherwise services start and the main intents open
        // without clearing the task.
        if (SuperPowerApplication.isToolMode()) {
            startActivity(new Intent(this, OrganMainActivity.class));
        } else {
            SuperPowerApplication.getInstance().initAppServices();
            startActivities(SplashActivity.getMainIntents(this, false));
        }
        // Finishing 1 s later keeps this screen behind the next one while it opens.
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() { finish(); }
        }, 1000L);
    }

    /**
     * Static accessors give the nested static classes and posted lambdas access to activity state
     * through a reference they pass in.
     */
    public static long getSplashDuration() { return splashDuration; }

    public static boolean checkAdAllowed(SplashActivity activity) { return activity.isAdAllowed(); }

    public static int getShowCount(SplashActivity activity) { return activity.showCount; }

    public static boolean isAdShown(SplashActivity activity) { return activity.adShown; }

    public static FLAdLoader getAdLoader(SplashActivity activity) { return activity.adLoader; }

    public static void triggerShowAd(SplashActivity activity) { activity.showAd(); }

    public static ActivitySplashBinding getBinding(SplashActivity activity) { return activity.binding; }

    public static CountDownTimer getCountDownTimer(SplashActivity activity) { return activity.countDownTimer; }

    /**
     * The setters return the value they assign.
     */
    public static CountDownTimer setCountDownTimer(SplashActivity activity, CountDownTimer value) { activity.countDownTimer = value; return value; }

    public static boolean setTimeUp(SplashActivity activity, boolean value) { activity.timeUp = value; return value; }

    public static boolean isTimeUp(SplashActivity activity) { return activity.timeUp; }

    public static boolean isLaunching(SplashActivity activity) { return activity.launching; }

    public static boolean isAdRequested(SplashActivity activity) { return activity.adRequested; }

    public static SplashHandler getHandler(SplashActivity activity) { return activity.handler; }

    public static boolean isPageResumed(SplashActivity activity) { return activity.resumed; }

    /**
     * Delegates to buildMainIntents; onAdClicked passes true for a cleared task and navigateToMain
     * passes false.
     */
    public static Intent[] getMainIntents(SplashActivity activity, final boolean value) { return activity.buildMainIntents(value); }

    public static boolean setLaunching(SplashActivity activity, boolean value) { activity.launching = value; return value; }

    public static void triggerGuide(SplashActivity activity) { activity.showGuideIfNeeded(); }

    public static void triggerRequestAds(SplashActivity activity) { activity.requestAds(); }

    public static void triggerEmptyPage(SplashActivity activity, boolean value) { activity.launchEmptyPage(value); }
}
