/*
 * Parses each web page call into a PageStateResult and forwards it to the Listener registered with
 * setListener; onDestroy drops the listener.
 */
package com.kwad.components.ad.reward.webview;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.bridge.model.PageStateResult;
import com.kwad.sdk.core.webview.response.HandlerCallback;
import com.kwad.sdk.core.webview.response.WebViewHandler;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 由webview调用
 */

public final class PageStateHandler implements WebViewHandler {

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
        // Nothing is parsed when no listener is set, so calls made before setListener or after
        // onDestroy cost no JSON work.
        if (listener != null) {
            final PageStateResult result = new PageStateResult();
            try {
                final JSONObject dataJson = new JSONObject(params);
                result.parseJson(dataJson);

                // Reached only after the JSON string parses; a JSONException skips the callback
                // and prints the trace.
                listener.onResult(result);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        this.listener = null;
    }

    public interface Listener {
        void onResult(PageStateResult result);
    }
}
