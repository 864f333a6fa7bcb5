/*
 * A web-view bridge handler that parses the JSON sent by a JavaScript call into a RewardStatusInfo
 * and hands it to a listener on the UI thread; onDestroy detaches the listener so later calls are
 * dropped.
 */
package com.kwad.components.ad.reward.interaction;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.webview.response.WebViewHandler;
import com.kwad.sdk.core.webview.response.HandlerCallback;
import com.kwad.sdk.utils.ThreadUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class RewardStatusJsHandler implements WebViewHandler {
    private RewardStatusListener listener;

    public RewardStatusJsHandler(RewardStatusListener listener) {
        this.listener = listener;
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode("");
    }

    @Override
    public final void onDestroy() {
        listener = null;
    }

    @Override
    public final void handleJsCall(String params, @NonNull HandlerCallback callback) {
        try {
            RewardStatusInfo status = new RewardStatusInfo();
            status.parseJson(new JSONObject(params));
            // The listener field is read inside the runnable, so a destroy that lands before the
            // runnable runs suppresses delivery.
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    if (listener != null) {
                        listener.onRewardStatusChanged(status);
                    }
                }
            });
        } catch (JSONException e) {
            // Malformed JSON only logs the stack trace; the JS callback is not invoked here in
            // either case.
            Logger.printStackTraceOnly(e);
        }
    }
}
