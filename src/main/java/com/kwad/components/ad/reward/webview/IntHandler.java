/*
 * Reads one int from a web page call's JSON, under the key from StringDecoder.decode, and passes
 * it to the Listener given at construction. onDestroy drops the listener, so later calls do
 * nothing.
 */
package com.kwad.components.ad.reward.webview;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.response.HandlerCallback;
import com.kwad.sdk.core.webview.response.WebViewHandler;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 由webview调用
 */

public final class IntHandler implements WebViewHandler {

    private Listener listener;

    public IntHandler(Listener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public String getKey() {
        return StringDecoder.decode("");
    }

    @Override
    public void handleJsCall(String params, @NonNull HandlerCallback callback) {
        if (listener != null) {
            // optInt returns 0 for a missing or non-numeric key, and a JSON string that fails to
            // parse also leaves 0. So whenever a listener is set, it is called, with 0 as the
            // fallback.
            int value = 0;
            try {
                final JSONObject dataJson = new JSONObject(params);
                value = dataJson.optInt(StringDecoder.decode(""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            listener.onValue(value);
        }
    }

    @Override
    public void onDestroy() {
        this.listener = null;
    }

    public interface Listener {
        void onValue(int value);
    }
}
