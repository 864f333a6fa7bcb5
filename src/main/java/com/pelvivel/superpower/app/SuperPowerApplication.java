package com.pelvivel.superpower.app;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.Configuration;

import com.elrivel.lithe.settings.AccountManager;
import com.elrivel.lithe.settings.ShortcutHelper;
import com.elrivel.lithe.settings.AdConfigs;
import com.elrivel.lithe.settings.AppPrefs;
import com.elrivel.lithe.settings.DateChangeEvent;
import com.elrivel.lithe.settings.EventBusHelper;
import com.elrivel.lithe.settings.SettingsPrefs;
import com.elrivel.lithe.settings.SettingsStore;
import com.elrivel.lithe.settings.StringDecoder;
import com.elrivel.lithe.settings.StepPreferences;
import com.elrivel.lithe.settings.UserPrefs;
import com.elrivel.lithe.settings.UserStore;
import com.elrivel.lithe.settings.WalletManager;
import com.milavia.ad.sdk.FunAdSdk;
import com.pelvivel.superpower.http.checkin.bean.CheckInInfoBean;
import com.pelvivel.superpower.service.NotificationService;
import com.pelvivel.superpower.service.StepService;
import com.pelvivel.superpower.service.UpdateShortcutWorker;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

/**
 * The app's Application: holds the running instance and the activities the screens ask for.
 */
public class SuperPowerApplication extends Application implements Configuration.Provider {
    public static SuperPowerApplication instance;
    /** The activity on top, kept for the screens and the ad layer. */
    public static WeakReference<Activity> contentActivityRef;
    /** The last resumed activity. */
    public static WeakReference<Activity> baseActivityRef;
    /** The last created activity. */
    public static WeakReference<Activity> topActivity = new WeakReference<>(null);
    /** The check-in week as the server last sent it. */
    public static CheckInInfoBean checkInInfo;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /** True once the ad SDK has finished initialising. */
    public volatile boolean sdkInitDone;
    /** The WeChat API, registered once the user has agreed to the privacy terms. */
    public IWXAPI wxApi;

    /** The red packet rain is running. */
    public static boolean redPkgRainRunning;
    /** The shake screen is in front. */
    public static boolean shakeScreenShown;
    /** The splash was opened to bring the app back to the foreground. */
    public static boolean foregroundFlag;
    /** The wallpaper's countdown start. */
    public static long startTimestamp;
    /** The user sees no ads. */
    public static boolean isAdFree;
    /** The app is under store review. */
    public static boolean isReviewMode;
    /** The app's distribution channel; empty for the default one. */
    public static String channel = StringDecoder.decode("");

    /** True for users who get the plain tool mode (under review, or switched to it): no rewards, no ads. */
    public static boolean isToolMode() {
        return isReviewMode || SettingsPrefs.getMode() != 0;
    }

    /** True for users of the reward app, who are asked for permissions and shown prompts. */
    public static boolean needsLaunchPrompt() {
        return !isToolMode();
    }

    /** True when the device has a network connection. */
    public static boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) instance.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** True for a debuggable build. */
    public static boolean isTestMode() {
        return (instance.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isDefaultChannel() {
        return channel.isEmpty();
    }

    public static SuperPowerApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        WalletManager.init(this);
        AppPrefs.init(this);
        UserPrefs.init(this);
        UserStore.init(this);
        SettingsStore.init(this);
        StepPreferences.init(this);
        AdConfigs.initConfigs();
        registerActivityLifecycleCallbacks(new ActivityTracker());
        // Posts the day's change to the screens and services that reset on it, in either mode.
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                EventBusHelper.post(new DateChangeEvent());
            }
        }, new IntentFilter(Intent.ACTION_DATE_CHANGED));
    }

    /** Runs once the user has agreed to the privacy terms: records the consent and registers WeChat. */
    public void runFullInit() {
        AppPrefs.setPrivacyAgreed(true);
        if (wxApi == null) {
            String appId = StringDecoder.decode("");
            wxApi = WXAPIFactory.createWXAPI(this, appId, true);
            wxApi.registerApp(appId);
        }
    }

    /** Starts what waits for the user's consent: the ad SDK, step counting, the notification service and the shortcut work. */
    public void initAppServices() {
        FunAdSdk.init(this, () -> sdkInitDone = true);
        startService(new Intent(this, StepService.class));
        startService(new Intent(this, NotificationService.class));
        UpdateShortcutWorker.schedulePeriodicUpdate(this);
    }

    /** Brings the app's launcher shortcut up to date after the account changed. */
    public void refreshShortcuts() {
        ShortcutHelper.updateShortcuts();
    }

    /** Fetches the signed-in user's account from the backend again. */
    public void refreshUser() {
        AccountManager.refresh();
    }

    public Handler getHandler() {
        return handler;
    }

    /** WorkManager starts on demand with this configuration (the app has no startup provider). */
    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    private static final class ActivityTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            topActivity = new WeakReference<>(activity);
            contentActivityRef = new WeakReference<>(activity);
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            contentActivityRef = new WeakReference<>(activity);
            baseActivityRef = new WeakReference<>(activity);
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            if (contentActivityRef != null && contentActivityRef.get() == activity) {
                contentActivityRef = null;
            }
        }
    }
}
