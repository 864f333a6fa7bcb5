// Stand-in for the ad network SDK's TK (template) card (not published). The SDK's template engine is not
// rebuilt: the card is a web view in the host's container that loads the template's address, with the JS
// bridge and its handlers (page lifecycle, screen size and what the host registers); a template without an
// address is a load error.
package com.kwad.components.core.webview.tk;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.kwad.components.core.ad.helper.AdHelper;
import com.kwad.components.core.webview.jshandler.PageLifecycleHandler;
import com.kwad.components.core.webview.jshandler.ScreenSizeHandler;
import com.kwad.sdk.components.JsHandlerRegistry;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.webview.JsBridge;
import com.kwad.sdk.core.webview.load.model.LoadError;

public class TkWebCard {
    private final long cardId;
    private final Context context;
    private WebView webView;
    private JsBridge jsBridge;

    public TkWebCard(long cardId, Context context) {
        this.cardId = cardId;
        this.context = context;
    }

    public void registerJsHandlers(JsBridge jsBridge, AdHelper adHelper, JsHandlerRegistry registry, ViewGroup viewWithWebView) {
    }

    public void loadTemplate(AdHelper adHelper, AdMatrixInfo.MatrixTemplate template, TkCallback callback) {
        if (template == null || TextUtils.isEmpty(template.templateUrl)) {
            callback.onLoadError(new LoadError(-1, "no template"));
            return;
        }
        webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        jsBridge = new JsBridge(webView);
        PageLifecycleHandler lifecycle = new PageLifecycleHandler();
        jsBridge.registerHandler(lifecycle);
        jsBridge.registerHandler(new ScreenSizeHandler(callback));
        callback.setJsHandler(lifecycle);
        registerJsHandlers(jsBridge, adHelper, jsBridge, callback.getTKContainer());
        callback.onRegisterJsHandlers(jsBridge, jsBridge);
        callback.getTKContainer().addView(webView);
        webView.loadUrl(template.templateUrl);
    }

    public void destroy() {
        if (jsBridge != null) {
            jsBridge.destroy();
        }
        if (webView != null) {
            webView.destroy();
        }
    }
}
