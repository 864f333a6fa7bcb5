/*
 * Handles web page calls by ignoring the params and callback and firing Listener.onTrigger when a
 * listener has been set through setListener. onDestroy clears the listener, so later calls do
 * nothing.
 */
package com.kwad.components.ad.reward.webview;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.response.HandlerCallback;
import com.kwad.sdk.core.webview.response.WebViewHandler;
import com.elrivel.lithe.settings.StringDecoder;

/**
 * 由webview调用
 */

public final class VoidEventHandler implements WebViewHandler {

    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public String getKey() {
        return StringDecoder.decode("");
    }

    @Override
    public void handleJsCall(String params, @NonNull HandlerCallback callback) {
        // Calls that arrive before setListener, or after onDestroy, are dropped without any error.
        if (listener != null) {
            listener.onTrigger();
        }
    }

    @Override
    public void onDestroy() {
        this.listener = null;
    }

    public interface Listener {
        void onTrigger();
    }
}
