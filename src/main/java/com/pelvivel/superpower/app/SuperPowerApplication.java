package com.pelvivel.superpower.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivel.lithe.settings.AppPrefs;
import com.elrivel.lithe.settings.SettingsStore;
import com.elrivel.lithe.settings.StepPreferences;
import com.elrivel.lithe.settings.UserPrefs;
import com.elrivel.lithe.settings.UserStore;
import com.elrivel.lithe.settings.WalletManager;
import com.milavia.ad.sdk.FunAdSdk;
import com.pelvivel.superpower.http.checkin.bean.CheckInInfoBean;

import java.lang.ref.WeakReference;

/**
 * The app's Application: holds the running instance and the activities the screens ask for.
 */
public class SuperPowerApplication extends Application {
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
        registerActivityLifecycleCallbacks(new ActivityTracker());
    }

    /** Starts the services that wait for the user's consent: the ad SDK. */
    public void initAppServices() {
        FunAdSdk.init(this, () -> sdkInitDone = true);
    }

    public Handler getHandler() {
        return handler;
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
