// Stand-in for the ad network SDK's base handler of the page's ad actions (not published): the page
// sends an action (its type and parameters); by default it is reported and handed to onAdAction() with
// the bridge's ad and report parameters the subclass fills in.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.report.ReportParams;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.JsBridge;
import com.kwad.sdk.core.webview.response.HandlerCallback;
import com.kwad.sdk.core.webview.response.WebViewHandler;

import org.json.JSONObject;

public abstract class AdActionHandler implements WebViewHandler {
    public static class ActionData {
        private final int actionType;
        private final String params;

        public ActionData(int actionType, String params) {
            this.actionType = actionType;
            this.params = params;
        }

        public int getActionType() {
            return actionType;
        }

        public String getParams() {
            return params;
        }
    }

    protected final JsBridge jsBridge;

    public AdActionHandler(JsBridge jsBridge) {
        this.jsBridge = jsBridge;
    }

    @Override
    public String getKey() {
        return "";
    }

    @Override
    public void handleJsCall(String params, HandlerCallback callback) {
        try {
            JSONObject json = new JSONObject(params);
            onAction(new ActionData(json.optInt("actionType"), json.optString("params")));
        } catch (Exception ignored) {
        }
    }

    public void onAction(ActionData rawData) {
        ReportParams reportParams = new ReportParams().setActionType(rawData.getActionType());
        fillReportParams(reportParams);
        JSONObject params = null;
        try {
            params = new JSONObject(rawData.getParams());
        } catch (Exception ignored) {
        }
        onAdAction(true, jsBridge == null ? null : jsBridge.adTemplate, params, reportParams);
    }

    public abstract void onAdAction(boolean isResponse, AdTemplate template, JSONObject params, ReportParams commitParams);

    public void fillReportParams(ReportParams params) {
    }

    @Override
    public void onDestroy() {
    }
}
