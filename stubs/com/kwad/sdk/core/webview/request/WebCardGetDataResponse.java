// Stand-in for the ad network SDK's web-card data answer (not published): the body the request returned.
package com.kwad.sdk.core.webview.request;

import com.kwad.sdk.core.response.model.ParsableModel;

import org.json.JSONObject;

public class WebCardGetDataResponse extends ParsableModel {
    public String data;

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("data", data);
        } catch (Exception ignored) {
        }
        return json;
    }
}
