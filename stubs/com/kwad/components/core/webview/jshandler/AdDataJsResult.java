// Stand-in for the ad network SDK's ad-data answer to the web page (not published): the ad result it
// carries, written as its JSON.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.ParsableModel;

import org.json.JSONObject;

public final class AdDataJsResult {
    private AdDataJsResult() {
    }

    public static class Response extends ParsableModel {
        public final AdResultData adResultData;

        public Response(AdResultData adResultData) {
            this.adResultData = adResultData;
        }

        @Override
        public JSONObject toJson() {
            return adResultData.toJson();
        }
    }
}
