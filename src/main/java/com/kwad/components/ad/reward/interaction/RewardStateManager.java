/*
 * A process-wide singleton that holds the current reward status and fans changes out to registered
 * receivers. updateStatus and updateRewardState change the state, and the first time it reaches
 * completed the extra-reward callback and report fire once until reset. Receivers are held weakly
 * and pruned once collected. showRewardTip shows a toast at most once per reset, and reset clears
 * status, flags and caller context.
 */
package com.kwad.components.ad.reward.interaction;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.ad.reward.RewardPresenter;
import com.kwad.components.ad.reward.registry.RewardListenerRegistry;
import com.kwad.components.core.webview.jshandler.RewardStateReceiver;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.report.AdReporter;
import com.kwad.sdk.core.response.model.ParsableModel;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.ToastUtils;
import com.elrivel.lithe.settings.StringDecoder;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RewardStateManager {
    private static volatile RewardStateManager instance;
    /**
     * The copy-on-write list lets updateRewardState remove stale entries while it iterates over
     * the list.
     */
    private List<WeakReference<RewardStateReceiver>> listeners = new CopyOnWriteArrayList<>();
    private RewardPresenter callerContext;
    @Nullable
    private RewardStatusInfo rewardState;
    /**
     * Guards the one-time extra-reward callback and report; only reset clears it.
     */
    private volatile boolean rewardCallbackSent = false;
    private volatile boolean tipShown = false;

    private RewardStateManager() {
    }

    public static RewardStateManager getInstance() {
        if (instance == null) {
            synchronized (RewardStateManager.class) {
                if (instance == null) {
                    instance = new RewardStateManager();
                }
            }
        }
        return instance;
    }

    private synchronized boolean isRewardCompleted() {
        return rewardState != null
                && rewardState.status == RewardStatusInfo.STATUS_COMPLETED;
    }

    private boolean isNeoScan() {
        // True only when a caller is set and its global config has neoPageType 1; the result is
        // passed to the extra-reward report.
        return callerContext != null && callerContext.mAdResultData.adGlobalConfigInfo != null &&
                callerContext.mAdResultData.adGlobalConfigInfo.neoPageType == 1;
    }

    public final void showRewardTip(Context context) {
        boolean completed = isRewardCompleted();
        Logger.d(StringDecoder.decode(""), new StringBuilder()
                .append(StringDecoder.decode("")).append(completed)
                .append(StringDecoder.decode("")).append(tipShown).toString());
        // tipShown is set before the toast, so later calls skip it until reset clears the flag.
        if (!tipShown && completed) {
            tipShown = true;
            ToastUtils.showToast(context, StringDecoder.decode(""));
        }
    }

    public final synchronized void updateRewardState(AdTemplate adTemplate, RewardStatusInfo rewardState) {
        if (adTemplate == null) {
            return;
        }
        Logger.d(StringDecoder.decode(""),
                new StringBuilder().append(StringDecoder.decode("")).append(rewardState.toJson().toString()).toString());
        this.rewardState = rewardState;
        // Example: statuses arriving as none, completed, completed fire the callback and report
        // only on the first completed; the later one just updates receivers.
        if (rewardState.status == RewardStatusInfo.STATUS_COMPLETED && !rewardCallbackSent) {
            rewardCallbackSent = true;
            RewardCallbacks.notifyExtraReward(this.rewardState, RewardListenerRegistry.getInteractionListener(adTemplate.getUniqueId()));
            AdReporter.reportExtraReward(adTemplate, isNeoScan());
        }

        // Drop receivers that were garbage collected, notify the rest
        for (WeakReference<RewardStateReceiver> weakReference : this.listeners) {
            if (weakReference.get() == null) {
                this.listeners.remove(weakReference);
            } else {
                // Each live receiver gets the stored state from getRewardState, which is the
                // object just assigned.
                ParsableModel state = getRewardState();
                Logger.d(StringDecoder.decode(""),
                        new StringBuilder().append(StringDecoder.decode("")).append(state.toJson().toString()).toString());
                weakReference.get().onRewardStateUpdate(state);
            }
        }
    }

    public final synchronized void updateStatus(AdTemplate adTemplate, int rewardStatus) {
        Logger.d(StringDecoder.decode(""),
                new StringBuilder().append(StringDecoder.decode("")).append(rewardStatus).toString());
        // While the caller reports its status as locked, an update back to STATUS_NONE is ignored;
        // other statuses still pass.
        if (callerContext != null
                && callerContext.isRewardStatusLocked()
                && rewardStatus == RewardStatusInfo.STATUS_NONE) {
            Logger.d(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            return;
        }
        // The shared state object is changed in place and then re-stored, so earlier holders of it
        // also see the new status.
        RewardStatusInfo rewardState = getInstance().getRewardState();
        rewardState.setStatus(rewardStatus);
        getInstance().updateRewardState(adTemplate, rewardState);
    }

    @NonNull
    public final synchronized RewardStatusInfo getRewardState() {
        // Lazily creates the state on first read and forces status 0, replacing the 1 set by
        // createRewardState.
        if (rewardState == null) {
            rewardState = RewardCallbacks.createRewardState();
            rewardState.status = 0;
        }
        Logger.d(StringDecoder.decode(""),
                new StringBuilder().append(StringDecoder.decode("")).append(rewardState.status).toString());
        return rewardState;
    }

    public final synchronized void reset() {
        // Clearing rewardCallbackSent and tipShown lets the next completion fire the callback,
        // report and tip again.
        rewardState = null;
        tipShown = false;
        rewardCallbackSent = false;
        callerContext = null;
    }

    public final void setCallerContext(RewardPresenter caller) {
        callerContext = caller;
    }

    public final void addListener(RewardStateReceiver tkRecv) {
        Logger.d(StringDecoder.decode(""),
                new StringBuilder().append(StringDecoder.decode("")).append(tkRecv).toString());
        // Null receivers are ignored; the same receiver added twice is notified twice.
        if (tkRecv != null) {
            listeners.add(new WeakReference<>(tkRecv));
        }
    }
}
