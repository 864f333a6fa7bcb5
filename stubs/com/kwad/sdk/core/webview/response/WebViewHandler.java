// Stand-in for the ad network SDK's JS-bridge handler interface (not published): a handler answers the
// web page's calls made under its key.
package com.kwad.sdk.core.webview.response;

public interface WebViewHandler {
    String getKey();

    void handleJsCall(String params, HandlerCallback callback);

    void onDestroy();
}
