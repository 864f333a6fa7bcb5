// Stand-in for the ad network SDK's activity tracker (not published): follows the host app's activities
// (from the application ServiceProvider holds), keeps the resumed one and tells listeners of destroyed ones.
package com.kwad.sdk.core.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.kwad.sdk.service.ServiceProvider;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ActivityLifecycleManager {
    private static final ActivityLifecycleManager INSTANCE = new ActivityLifecycleManager();
    private static final List<ActivityLifecycleListener> listeners = new CopyOnWriteArrayList<>();
    private static WeakReference<Activity> current = new WeakReference<>(null);
    private static boolean registered;

    public static synchronized ActivityLifecycleManager getInstance() {
        Context context = ServiceProvider.getContext();
        if (!registered && context instanceof Application) {
            registered = true;
            ((Application) context).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle state) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    current = new WeakReference<>(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle state) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    for (ActivityLifecycleListener listener : listeners) {
                        listener.onActivityDestroyed(activity);
                    }
                }
            });
        }
        return INSTANCE;
    }

    public static Activity getCurrentActivity() {
        return current.get();
    }

    public static void registerLifecycleListener(ActivityLifecycleListener listener) {
        listeners.add(listener);
    }

    public static void unregisterLifecycleListener(ActivityLifecycleListener listener) {
        listeners.remove(listener);
    }
}
