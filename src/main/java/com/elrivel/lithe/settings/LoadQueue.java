package com.elrivel.lithe.settings;

import android.app.Activity;

import com.milavia.ad.sdk.FunAdLoadListener;
import com.milavia.ad.sdk.FunAdSdk;
import com.milavia.ad.sdk.FunAdSlot;

import java.util.LinkedList;

/**
 * Hands ad loads to the SDK a few at a time: up to MAX_ACTIVE requests run, the rest wait in
 * pendingRequests in order. A finished request leaves activeRequests before its listener hears the
 * result, so the listener may queue the next load itself.
 */
public final class LoadQueue {
    static final int MAX_ACTIVE = 2;
    private static final LoadQueue INSTANCE = new LoadQueue();

    public final LinkedList<LoadRequest<String, FunAdSlot, FunAdLoadListener>> activeRequests = new LinkedList<>();
    public final LinkedList<LoadRequest<String, FunAdSlot, FunAdLoadListener>> pendingRequests = new LinkedList<>();

    public static LoadQueue getInstance() {
        return INSTANCE;
    }

    public void enqueue(Activity activity, LoadRequest<String, FunAdSlot, FunAdLoadListener> request) {
        synchronized (this) {
            if (activeRequests.size() >= MAX_ACTIVE) {
                pendingRequests.add(request);
                return;
            }
            activeRequests.add(request);
        }
        start(activity, request);
    }

    private void start(final Activity activity, final LoadRequest<String, FunAdSlot, FunAdLoadListener> request) {
        FunAdSdk.getAdFactory().loadAd(activity, request.getSlot(), new FunAdLoadListener() {
            @Override
            public void onAdLoaded(String sid) {
                LoadRequest<String, FunAdSlot, FunAdLoadListener> next = finish(request);
                request.getListener().onAdLoaded(sid);
                startNext(activity, next);
            }

            @Override
            public void onError(String sid) {
                LoadRequest<String, FunAdSlot, FunAdLoadListener> next = finish(request);
                request.getListener().onError(sid);
                startNext(activity, next);
            }
        });
    }

    /** Takes the request out of the active list and moves the first pending one in, if any. */
    private synchronized LoadRequest<String, FunAdSlot, FunAdLoadListener> finish(LoadRequest<String, FunAdSlot, FunAdLoadListener> request) {
        activeRequests.remove(request);
        LoadRequest<String, FunAdSlot, FunAdLoadListener> next = pendingRequests.poll();
        if (next != null) {
            activeRequests.add(next);
        }
        return next;
    }

    private void startNext(Activity activity, LoadRequest<String, FunAdSlot, FunAdLoadListener> next) {
        if (next != null) {
            start(activity, next);
        }
    }
}
