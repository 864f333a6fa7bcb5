/*
 * Parses each web page call into a PageInfoResult and hands it to the Listener set through
 * setListener; onDestroy clears the listener.
 */
package com.kwad.components.ad.reward.webview;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.bridge.model.PageInfoResult;
import com.kwad.sdk.core.webview.response.HandlerCallback;
import com.kwad.sdk.core.webview.response.WebViewHandler;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 由webview调用
 */

public final class PageInfoHandler implements WebViewHandler {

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
        // The result is built and parsed even when no listener is set, so a malformed JSON string
        // prints a stack trace either way.
        final PageInfoResult result = new PageInfoResult();
        try {
            final JSONObject dataJson = new JSONObject(params);
            result.parseJson(dataJson);

            // The listener is reached only if parsing throws no JSONException; a parse failure
            // produces no callback at all.
            if (listener != null) {
                listener.onPageInfo(result);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        this.listener = null;
    }

    public interface Listener {
        void onPageInfo(PageInfoResult result);
    }
}
