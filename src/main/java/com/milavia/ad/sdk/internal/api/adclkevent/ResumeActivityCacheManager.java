/*
 * Keeps a weak reference to one activity in a process-wide singleton, so other code can fetch the
 * current activity without keeping it alive. updateCurrentActivity replaces the held activity,
 * release clears it only when given that same activity, and getCurrentActivity returns null when
 * nothing is held or the activity was collected.
 */
package com.milavia.ad.sdk.internal.api.adclkevent;

import android.app.Activity;

import com.milavia.ad.sdk.internal.api.utils.LogPrinter;
import com.elrivel.lithe.settings.StringDecoder;

import java.lang.ref.WeakReference;

public class ResumeActivityCacheManager {

    public WeakReference<Activity> activityRef;

    public volatile static ResumeActivityCacheManager instance;

    /**
     * Double-checked locking; the volatile field makes the new instance fully visible to other
     * threads.
     */
    public static ResumeActivityCacheManager getInstance() {
        if (instance == null) {
            synchronized (ResumeActivityCacheManager.class) {
                if (instance == null) {
                    instance = new ResumeActivityCacheManager();
                }
            }
        }
        return instance;
    }

    public Activity getCurrentActivity() {
        if (activityRef == null) {
            return null;
        }
        return activityRef.get();
    }

    public void release(Activity activity) {
        if (activityRef == null) {
            return;
        }
        Activity actualActivity = activityRef.get();
        // Compared by identity: releasing an older activity after a newer one was stored does
        // nothing, so the newer one survives.
        if (actualActivity == activity) {
            activityRef.clear();
            activityRef = null;
        }
    }

    public void updateCurrentActivity(Activity activity) {
        if (activity == null) {
            LogPrinter.e(StringDecoder.decode(""));
            return;
        }
        // The same activity again keeps the existing reference instead of allocating a new one.
        if (activityRef != null && activityRef.get() == activity) {
            LogPrinter.d(StringDecoder.decode(""));
            return;
        }
        activityRef = new WeakReference<>(activity);
    }
}
