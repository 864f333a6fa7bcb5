/*
 * Routes WebView navigation and page events for ad pages. shouldOverrideUrlLoading checks the time
 * window in ClientConfig and then calls handleUrlScheme. That method lets two url prefixes load
 * normally and opens two others through an Intent; with the JS bridge on, it hands every other url
 * to the download service and reports deep-link results. Page start, finish and error callbacks
 * report a load state keyed by mUniqueId and forward to the page listener from the config. Until
 * setClientConfig is called, every navigation is blocked.
 */
package com.kwad.sdk.core.webview.client;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.report.AdReporter;
import com.kwad.sdk.core.report.WebParams;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.KsAdWebView;
import com.kwad.sdk.core.webview.filter.LoadReporter;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.DownloadService2;
import com.elrivel.lithe.settings.StringDecoder;

public class AdWebViewClient extends WebViewClientAdapter {
    /**
     * Null until setClientConfig runs; each callback checks for null before touching listeners.
     */
    private ClientConfig clientConfig;

    // Returns true when the url was handled here and the WebView should not load it.
    private boolean handleUrlScheme(String url) {
        // Any exception, for example startActivity finding no handler or an error from the
        // download service, is logged and falls through to false, so the WebView loads the url
        // itself.
        try {
            if (url.startsWith(StringDecoder.decode("")) || url.startsWith(StringDecoder.decode(""))) {
                return false;
            }
            if (url.startsWith(StringDecoder.decode("")) || url.startsWith(StringDecoder.decode(""))) {
                // The url is claimed (true is returned) even when the config is null and no
                // activity is started.
                Intent intent = new Intent(StringDecoder.decode(""), Uri.parse(url));
                if (this.clientConfig != null) {
                    this.clientConfig.getContext().startActivity(intent);
                }
                return true;
            }
            if (this.clientConfig != null && this.clientConfig.isJsBridgeEnabled()) {
                // A result of 1 counts as success; any other value calls onFailed, but only -1 is
                // reported as a deep-link failure. Every path in this branch returns true, so the
                // WebView never loads these urls.
                int result = ServiceProvider.get(DownloadService2.class).handleUrl(this.clientConfig.getContext(), url);
                if (result == 1) {
                    if (this.clientConfig.getInstallListener() != null) {
                        this.clientConfig.getInstallListener().onSuccess();
                    }
                    AdReporter.reportDeeplinkSuccess(this.clientConfig.getAdTemplate(), "", 2, null);
                    return true;
                }
                if (this.clientConfig.getInstallListener() != null) {
                    this.clientConfig.getInstallListener().onFailed();
                }
                if (result == -1) {
                    AdReporter.reportDeeplinkFailed(this.clientConfig.getAdTemplate(), "", 2, null);
                }
                return true;
            }
        } catch (Exception e) {
            Logger.printStackTrace(e);
        }
        // Reached when the config is null, the bridge is off, or an exception was caught.
        return false;
    }

    public final void setUniqueId(String uniqueId) {
        // mUniqueId is inherited and keys both the load-state reports here and the offline
        // resource lookup in WebViewClientAdapter.
        this.mUniqueId = uniqueId;
    }

    public final ClientConfig getClientConfig() {
        return this.clientConfig;
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        String state = StringDecoder.decode("");
        // The state is reported before the config check, so it is sent even when no listener is
        // set.
        LoadReporter.reportState(this.mUniqueId, state);
        if (this.clientConfig == null || this.clientConfig.getPageListener() == null) {
            return;
        }
        this.clientConfig.getPageListener().onPageFinished();
    }

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        String state = StringDecoder.decode("");
        LoadReporter.reportState(this.mUniqueId, state);
        if (this.clientConfig == null || this.clientConfig.getPageListener() == null) {
            return;
        }
        this.clientConfig.getPageListener().onPageStart();
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
        // Only the error code is logged; description and url go to the listener and the failure
        // report.
        Logger.d(StringDecoder.decode(""), new StringBuilder(StringDecoder.decode("")).append(errorCode).toString());
        if (this.clientConfig != null && this.clientConfig.getPageListener() != null) {
            this.clientConfig.getPageListener().onReceivedHttpError(errorCode, description, failingUrl);
        }
        // The failure is reported whether or not a config or listener is set.
        LoadReporter.reportFailureLoad(failingUrl, description);
    }

    @Override // android.webkit.WebViewClient
    public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        // When API 26 or higher and the detail says the renderer crashed, returning true tells the
        // WebView the app has handled the loss. Otherwise the superclass result decides.
        return (Build.VERSION.SDK_INT >= 26 && renderProcessGoneDetail != null && renderProcessGoneDetail.didCrash()) || super.onRenderProcessGone(webView, renderProcessGoneDetail);
    }

    public final void setClientConfig(ClientConfig clientConfig) {
        this.clientConfig = clientConfig;
        // The hybrid flag is copied into the adapter once, so later changes to the config's flag
        // are not seen. A null argument throws NullPointerException here, so this cannot clear the
        // config.
        setNeedHybridLoad(clientConfig.isHybridLoadEnabled());
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        String tag = StringDecoder.decode("");
        Logger.w(tag, new StringBuilder(StringDecoder.decode("")).append(url).toString());
        LoadReporter.reportState(this.mUniqueId, StringDecoder.decode(""));
        // Returns true (block) when there is no config, the window has passed, or handleUrlScheme
        // consumed the url. Otherwise it defers to the default. Example: timeout on, start 1000,
        // now 1700, 700 > 600, so the url is blocked and handleUrlScheme is never called.
        return (this.clientConfig != null && this.clientConfig.isWithinTimeout() && !handleUrlScheme(url)) ? super.shouldOverrideUrlLoading(webView, url) : true;
    }

    /**
     * Holder for listeners, the ad template, report params and flags; its setters return this for
     * chaining, except setStartTime. The context is fixed at construction.
     */
    public static final class ClientConfig {
        private KsAdWebView.InstallListener installListener;
        private KsAdWebView.HybridListener hybridListener;
        private KsAdWebView.PageListener pageListener;
        private AdTemplate mAdTemplate;
        private WebParams.AdReportInfo clientParams;
        private final Context mContext;
        private boolean autoPlayEnabled = true;
        private boolean fallbackEnabled = false;
        private boolean jsBridgeEnabled = true;
        private boolean hybridLoadEnabled = true;
        private boolean timeoutEnabled = false;
        /**
         * Window length in milliseconds for isWithinTimeout; no setter is shown, so it stays 600.
         */
        private long timeoutMillis = 600;
        /**
         * 0 means no start time was set, which isWithinTimeout treats as outside the window while
         * the timeout is on.
         */
        private long startTimeMillis = 0;

        public ClientConfig(Context context) {
            this.mContext = context;
        }

        private boolean isTimeoutEnabled() {
            return this.timeoutEnabled;
        }

        public final boolean isAutoPlayEnabled() {
            return this.autoPlayEnabled;
        }

        public final boolean isFallbackEnabled() {
            return this.fallbackEnabled;
        }

        public final boolean isHybridLoadEnabled() {
            return this.hybridLoadEnabled;
        }

        public final boolean isJsBridgeEnabled() {
            return this.jsBridgeEnabled;
        }

        // With the timeout on, urls are only loaded within timeoutMillis after the start time.
        public final boolean isWithinTimeout() {
            if (isTimeoutEnabled()) {
                long currentTimeMillis = System.currentTimeMillis();
                long startTime = this.startTimeMillis;
                // A start time of 0 or less blocks every url. Example: start 5000, now 5600 gives
                // 600, not > 600, so it is inside the window; at 5601 it is outside.
                if (startTime <= 0 || currentTimeMillis - startTime > this.timeoutMillis) {
                    return false;
                }
                return true;
            }
            return true;
        }

        public final ClientConfig setInstallListener(KsAdWebView.InstallListener listener) {
            this.installListener = listener;
            return this;
        }

        public final void setStartTime(long startTime) {
            // Must be set before navigation when the timeout is enabled, or every url is refused.
            this.startTimeMillis = startTime;
        }

        public final ClientConfig setPageListener(KsAdWebView.PageListener listener) {
            this.pageListener = listener;
            return this;
        }

        public final ClientConfig enableTimeout(boolean enabled) {
            this.timeoutEnabled = enabled;
            return this;
        }

        public final ClientConfig setJsBridgeEnabled(boolean enabled) {
            this.jsBridgeEnabled = enabled;
            return this;
        }

        public final ClientConfig setAutoPlayEnabled(boolean enabled) {
            this.autoPlayEnabled = enabled;
            return this;
        }

        public final ClientConfig enableFallback(boolean enabled) {
            this.fallbackEnabled = enabled;
            return this;
        }

        public final ClientConfig setHybridListener(KsAdWebView.HybridListener listener) {
            this.hybridListener = listener;
            return this;
        }

        public final ClientConfig setAdTemplate(AdTemplate adTemplate) {
            this.mAdTemplate = adTemplate;
            return this;
        }

        public final AdTemplate getAdTemplate() {
            return this.mAdTemplate;
        }

        public final WebParams.AdReportInfo getClientParams() {
            return this.clientParams;
        }

        public final Context getContext() {
            return this.mContext;
        }

        public final KsAdWebView.PageListener getPageListener() {
            return this.pageListener;
        }

        public final KsAdWebView.InstallListener getInstallListener() {
            return this.installListener;
        }

        public final KsAdWebView.HybridListener getHybridListener() {
            return this.hybridListener;
        }

        public final ClientConfig setClientParams(WebParams.AdReportInfo adReportInfo) {
            this.clientParams = adReportInfo;
            return this;
        }
    }
}
