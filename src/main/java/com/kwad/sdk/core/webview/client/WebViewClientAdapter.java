/*
 * Base WebViewClient that can answer resource requests from PageLoadTimer's loader, keyed by
 * mUniqueId. Both shouldInterceptRequest overloads apply the same test: the per-instance flag and
 * the global ConfigManager switch must both be on. Otherwise, or when the loader returns null, the
 * default handling runs and the WebView fetches the resource itself.
 */
package com.kwad.sdk.core.webview.client;

import android.annotation.TargetApi;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.kwad.sdk.core.config.ConfigManager;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.webview.offline.PageLoadTimer;
import com.elrivel.lithe.settings.StringDecoder;

public class WebViewClientAdapter extends WebViewClient {
    /**
     * Empty until a subclass sets it; passed to loadResource to select this page's offline
     * resources.
     */
    public String mUniqueId = "";
    /**
     * Per-instance switch; AdWebViewClient sets it from its ClientConfig.
     */
    private boolean needHybridLoad = true;

    public final void setNeedHybridLoad(boolean needHybridLoad) {
        this.needHybridLoad = needHybridLoad;
    }

    // Serves the request from the offline resources when hybrid loading is on, else falls back to the default.
    @Override // android.webkit.WebViewClient
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        if (this.needHybridLoad && ConfigManager.isHybridLoadEnabled()) {
            Logger.d(StringDecoder.decode(""), new StringBuilder(StringDecoder.decode("")).append(url).toString());
            WebResourceResponse response = PageLoadTimer.getInstance().loadResource(url, this.mUniqueId);
            // A null from the loader means no offline copy, so the superclass handles the request
            // and the WebView loads it normally.
            return response == null ? super.shouldInterceptRequest(webView, url) : response;
        }
        return super.shouldInterceptRequest(webView, url);
    }

    @Override // android.webkit.WebViewClient
    @TargetApi(21)
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        if (this.needHybridLoad && ConfigManager.isHybridLoadEnabled()) {
            // The url string is taken from the request so this overload uses the same lookup as
            // the string-based one.
            String uri = webResourceRequest.getUrl().toString();
            Logger.d(StringDecoder.decode(""), new StringBuilder(StringDecoder.decode("")).append(uri).toString());
            WebResourceResponse response = PageLoadTimer.getInstance().loadResource(uri, this.mUniqueId);
            return response == null ? super.shouldInterceptRequest(webView, webResourceRequest) : response;
        }
        return super.shouldInterceptRequest(webView, webResourceRequest);
    }
}
