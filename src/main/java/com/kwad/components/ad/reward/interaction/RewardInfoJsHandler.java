/*
 * A web-view bridge handler that keeps the callback from the latest JavaScript call and later
 * pushes a reward-info result through it. handleJsCall only stores the callback, onRewardReady
 * sends a fixed decoded string wrapped in RewardInfoResult, and onDestroy drops the callback so
 * later sends do nothing.
 */
package com.kwad.components.ad.reward.interaction;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.model.ParsableModel;
import com.kwad.sdk.core.webview.response.WebViewHandler;
import com.kwad.sdk.core.webview.response.HandlerCallback;
import com.elrivel.lithe.settings.StringDecoder;

public final class RewardInfoJsHandler implements WebViewHandler {
    /**
     * Appending this instance's hash code lets log lines from several handlers be told apart.
     */
    private String TAG = StringDecoder.decode("") + hashCode();
    private HandlerCallback jsCallback;

    public RewardInfoJsHandler() {
        Logger.d(TAG, StringDecoder.decode(""));
    }

    private void sendRewardInfo(String rewardInfo) {
        // Nothing is sent for empty info, or before any JS call has stored a callback.
        if (TextUtils.isEmpty(rewardInfo)) {
            return;
        }
        if (jsCallback != null) {
            RewardInfoJsHandler.RewardInfoResult result = new RewardInfoJsHandler.RewardInfoResult();
            result.rewardInfo = rewardInfo;
            jsCallback.onSuccess(result);
        }
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode("");
    }

    @Override
    public final void handleJsCall(String params, @NonNull HandlerCallback callback) {
        Logger.d(TAG, StringDecoder.decode("") + callback);
        // Each call replaces the stored callback, so only the most recent caller receives the
        // reward info; params are ignored.
        jsCallback = callback;
    }

    @Override
    public final void onDestroy() {
        Logger.d(TAG, StringDecoder.decode(""));
        jsCallback = null;
    }

    public final void onRewardReady() {
        Logger.d(TAG, StringDecoder.decode(""));
        sendRewardInfo(StringDecoder.decode(""));
    }

    @KsJson
    public static class RewardInfoResult extends ParsableModel {
        public String rewardInfo;
    }
}
