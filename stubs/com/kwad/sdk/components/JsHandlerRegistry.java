// Stand-in for the ad network SDK's registry of JS handlers (not published).
package com.kwad.sdk.components;

import com.kwad.sdk.core.webview.response.WebViewHandler;

public interface JsHandlerRegistry {
    void registerHandler(WebViewHandler handler);
}
