// Stand-in for the ad network SDK's base of JS handlers that push values to the page (not published): the
// page's call under the handler's key leaves its callback, which sendToJs() answers.
package com.kwad.components.core.webview.bridge.handler;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.response.HandlerCallback;
import com.kwad.sdk.core.webview.response.WebViewHandler;

public abstract class BaseJsHandler implements WebViewHandler {
    private HandlerCallback callback;

    @Override
    public void handleJsCall(String params, HandlerCallback callback) {
        this.callback = callback;
    }

    public void sendToJs(JsonModel result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    @Override
    public void onDestroy() {
        callback = null;
    }
}
