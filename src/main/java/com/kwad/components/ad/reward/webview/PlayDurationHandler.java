/*
 * Extends AdActionHandler for reward ads in three ways. It intercepts one kind of action and
 * navigates the presenter to pageId after a delay, forwards ad actions to RewardAdActionHelper,
 * and stamps play duration onto report params. The presenter is held weakly, so once it is gone
 * the navigation shortcut is skipped and reporting falls back to the startPlayDuration captured at
 * construction.
 */
package com.kwad.components.ad.reward.webview;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.ad.reward.RewardPresenter;
import com.kwad.components.core.webview.jshandler.AdActionHandler;
import com.kwad.sdk.core.config.ConfigManager;
import com.kwad.sdk.core.report.ReportParams;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.JsBridge;
import com.kwad.sdk.utils.ThreadUtils;
import com.elrivel.lithe.settings.StringDecoder;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class PlayDurationHandler extends AdActionHandler {

    private String pageId;
    // 当前播放进度 ms
    private long startPlayDuration = -1L;
    /**
     * Weak, so this handler does not keep the presenter alive; stays null when the constructor is
     * given a null presenter.
     */
    private WeakReference<RewardPresenter> presenterRef;

    public PlayDurationHandler(RewardPresenter rewardPresenter,
                               String pageId, long startPlayDuration,
                               JsBridge jsBridge) {
        super(jsBridge);
        this.pageId = pageId;
        this.startPlayDuration = startPlayDuration;
        if (rewardPresenter != null) {
            presenterRef = new WeakReference<>(rewardPresenter);
        }
    }

    private static boolean isTargetAction(String params) {
        try {
            JSONObject dataJson = new JSONObject(params);
            // optInt gives 0 for a missing key and a parse failure returns false, so only an
            // explicit 18 counts as a match.
            int i = dataJson.optInt(StringDecoder.decode(""));
            return i == 18;
        } catch (Exception e) {
            //ignore
        }
        return false;
    }

    @Override
    public void onAdAction(boolean isResponse, AdTemplate template, @Nullable JSONObject params, @Nullable ReportParams commitParams) {
        // The params argument is replaced by null, so the helper receives only the response flag,
        // the template and the report params.
        com.kwad.components.ad.reward.helper.RewardAdActionHelper.handleAdAction(isResponse, template, null, commitParams);
    }

    private boolean handleAction(ActionData rawData) {
        // All three conditions must hold: action type 140, the ConfigManager feature switch on,
        // and isTargetAction finding 18 in the params.
        if (rawData.getActionType() == 140 && ConfigManager.isFeatureThirtyEnabled() && isTargetAction(rawData.getParams())) {
            if (presenterRef != null && presenterRef.get() != null) {
                final RewardPresenter rewardPresenter = presenterRef.get();
                // The Runnable captures the presenter through a local strong reference, so it
                // stays reachable for the 1500 ms delay even if the weak reference clears.
                ThreadUtils.runOnUiThreadDelay(new Runnable() {
                    @Override
                    public void run() {
                        rewardPresenter.navigateTo(pageId);
                    }
                }, 1500L);
                // Returning true makes onAction return early, so super.onAction never runs for
                // this action.
                return true;
            }
        }
        return false;
    }

    @Override
    public void onAction(@NonNull ActionData rawData) {
        if (handleAction(rawData)) {
            return;
        }
        super.onAction(rawData);
    }

    @Override
    public void fillReportParams(ReportParams params) {
        super.fillReportParams(params);
        if (presenterRef != null && presenterRef.get() != null) {
            // A live presenter's current playModule duration takes priority. The constructor value
            // is used only when there is no presenter and only if it is positive, so -1 or 0
            // leaves the params as super.fillReportParams set them.
            params.setPlayDuration(presenterRef.get().playModule.getPlayDuration());
        } else if (startPlayDuration > 0) {
            params.setPlayDuration(startPlayDuration);
        }
    }
}
