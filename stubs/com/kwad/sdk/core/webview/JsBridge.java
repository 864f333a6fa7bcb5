// Stand-in for the ad network SDK's web-view JS bridge (not published). The page calls
// callAdBridge(action, data, callback); the handler registered under the action's key answers, and the
// bridge hands the answer (WrappedResponse) or the error (ErrorResponse) to the page's callback function.
// An action without a handler is answered by UnsupportedHandler.
package com.kwad.sdk.core.webview;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.kwad.sdk.components.JsHandlerRegistry;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.response.ErrorResponse;
import com.kwad.sdk.core.webview.response.HandlerCallback;
import com.kwad.sdk.core.webview.response.UnsupportedHandler;
import com.kwad.sdk.core.webview.response.WebViewHandler;
import com.kwad.sdk.core.webview.response.WrappedResponse;
import com.kwad.sdk.utils.ThreadUtils;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class JsBridge implements JsHandlerRegistry {
    private final WebView webView;
    /** The ad the page shows, for handlers that act on it. */
    public com.kwad.sdk.core.response.model.AdTemplate adTemplate;
    private final Map<String, WebViewHandler> handlers = new ConcurrentHashMap<>();

    public JsBridge(WebView webView) {
        this.webView = webView;
    }

    @Override
    public void registerHandler(WebViewHandler handler) {
        handlers.put(handler.getKey(), handler);
    }

    @JavascriptInterface
    public void callAdBridge(String action, String data, final String callbackName) {
        WebViewHandler handler = handlers.get(action == null ? "" : action);
        if (handler == null) {
            handler = new UnsupportedHandler();
        }
        handler.handleJsCall(data, new HandlerCallback() {
            @Override
            public void onSuccess(JsonModel result) {
                answer(callbackName, new WrappedResponse(result));
            }

            @Override
            public void onError(int code, String message) {
                answer(callbackName, new ErrorResponse(code, message));
            }
        });
    }

    private void answer(String callbackName, JsonModel response) {
        if (callbackName == null || callbackName.isEmpty()) {
            return;
        }
        final String script = "javascript:" + callbackName + "(" + JSONObject.quote(response.toJson().toString()) + ")";
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(script, null);
            }
        });
    }

    public void destroy() {
        for (WebViewHandler handler : handlers.values()) {
            handler.onDestroy();
        }
        handlers.clear();
    }
}
