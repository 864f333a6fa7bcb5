package com.elrivel.lithe.settings;

import android.app.Activity;

import com.ad.FLAdLoader;
import com.milavia.ad.sdk.FunAdLoadListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * A shared load listener: callbacks added while a load is in flight each hear its result once
 * (onLoaded and onCached, or onError and onCacheFailed), unless their activity is gone by then.
 * The result also ends the sid's in-flight mark in FLAdLoader.
 */
public class ListenerHub implements FunAdLoadListener {
    private static final ListenerHub INSTANCE = new ListenerHub();

    private static final class Entry {
        final AdCallback callback;
        final WeakReference<Activity> activityRef;

        Entry(AdCallback callback, Activity activity) {
            this.callback = callback;
            this.activityRef = activity == null ? null : new WeakReference<>(activity);
        }

        boolean alive() {
            if (activityRef == null) {
                return true;
            }
            Activity activity = activityRef.get();
            return activity != null && !activity.isFinishing() && !activity.isDestroyed();
        }
    }

    private final List<Entry> entries = new ArrayList<>();

    public static ListenerHub getInstance() {
        return INSTANCE;
    }

    public synchronized void addCallback(AdCallback callback, Activity activity) {
        entries.add(new Entry(callback, activity));
    }

    private synchronized List<Entry> drain() {
        List<Entry> drained = new ArrayList<>(entries);
        entries.clear();
        return drained;
    }

    @Override
    public void onAdLoaded(String sid) {
        FLAdLoader.clearLoading(sid);
        for (Entry entry : drain()) {
            if (entry.alive()) {
                entry.callback.onLoaded(true);
                entry.callback.onCached(sid);
            }
        }
    }

    @Override
    public void onError(String sid) {
        FLAdLoader.clearLoading(sid);
        for (Entry entry : drain()) {
            if (entry.alive()) {
                entry.callback.onError(new AdError(sid));
                entry.callback.onCacheFailed(sid);
            }
        }
    }
}
