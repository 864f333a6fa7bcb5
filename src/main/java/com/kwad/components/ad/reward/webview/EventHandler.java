/*
 * Handles calls from the web page by ignoring the params and callback and invoking onReady, an
 * empty hook for subclasses to override. getKey, handleJsCall and onDestroy are final, so onReady
 * is the only behaviour a subclass can change.
 */
package com.kwad.components.ad.reward.webview;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.response.HandlerCallback;
import com.kwad.sdk.core.webview.response.WebViewHandler;
import com.elrivel.lithe.settings.StringDecoder;

/**
 * 由webview调用
 */

public class EventHandler implements WebViewHandler {

    private Callback callback;

    @NonNull
    @Override
    public final String getKey() {
        return StringDecoder.decode("");
    }

    @Override
    public final void handleJsCall(String params, @NonNull HandlerCallback callback) {
        // Runs on whatever thread the bridge delivers the call on; no thread switch happens here.
        onReady();
    }

    @Override
    public final void onDestroy() {
        this.callback = null;
    }

    public void onReady() {

    }

    public interface Callback {

    }
}
