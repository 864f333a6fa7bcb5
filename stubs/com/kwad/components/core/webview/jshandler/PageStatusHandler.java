// Stand-in for the ad network SDK's page-status JS handler (not published): the page reports its status
// ({"status": n}); onPageStatus() receives it.
package com.kwad.components.core.webview.jshandler;

import com.kwad.components.core.ad.helper.AdHelper;
import com.kwad.components.core.webview.tk.TkWebCard;
import com.kwad.sdk.core.webview.JsBridge;
import com.kwad.sdk.core.webview.response.HandlerCallback;
import com.kwad.sdk.core.webview.response.WebViewHandler;

import org.json.JSONObject;

public class PageStatusHandler implements WebViewHandler {
    protected final JsBridge jsBridge;
    protected final AdHelper adHelper;
    protected final TkWebCard webCard;

    public PageStatusHandler(JsBridge jsBridge, AdHelper adHelper, TkWebCard webCard) {
        this.jsBridge = jsBridge;
        this.adHelper = adHelper;
        this.webCard = webCard;
    }

    @Override
    public String getKey() {
        return "";
    }

    @Override
    public void handleJsCall(String params, HandlerCallback callback) {
        try {
            onPageStatus(new JSONObject(params).optInt("status"));
        } catch (Exception ignored) {
        }
    }

    public void onPageStatus(int status) {
    }

    @Override
    public void onDestroy() {
    }
}
