/*
 * Answers every web page call with an IntResult that holds the int fixed at construction and
 * passes it to HandlerCallback.onSuccess. The params are ignored, and onDestroy has nothing to
 * release.
 */
package com.kwad.components.ad.reward.webview;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.bridge.model.IntResult;
import com.kwad.sdk.core.webview.response.HandlerCallback;
import com.kwad.sdk.core.webview.response.WebViewHandler;
import com.elrivel.lithe.settings.StringDecoder;

/**
 * 由webview调用
 */

public final class IntValueHandler implements WebViewHandler {

    private int value;

    public IntValueHandler(int value) {
        this.value = value;
    }

    @NonNull
    @Override
    public String getKey() {
        return StringDecoder.decode("");
    }

    @Override
    public void handleJsCall(String params, @NonNull HandlerCallback callback) {
        final IntResult result = new IntResult();
        result.value = value;
        // Replies synchronously on the thread that delivered the call.
        callback.onSuccess(result);
    }

    @Override
    public void onDestroy() {
    }
}
