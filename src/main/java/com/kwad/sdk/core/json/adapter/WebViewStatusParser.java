/*
 * Maps the single int status of a WebViewStatusInfo to and from one JSON key.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.bridge.action.status.WebViewStatusInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class WebViewStatusParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((WebViewStatusInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((WebViewStatusInfo) jsonModel, jsonObject);
    }

    /**
     * A null object returns early and keeps the current status, while an object without the key
     * sets status to 0.
     */
    private static void readFields(WebViewStatusInfo webViewStatusInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        webViewStatusInfo.status = jsonObject.optInt(StringDecoder.decode(""));
    }

    private static JSONObject writeFields(WebViewStatusInfo webViewStatusInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Only status 0 is left out; any other value, negative included, is written. For example,
        // status 2 writes one key and reads back as 2.
        if (webViewStatusInfo.status != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), webViewStatusInfo.status);
        }
        return jsonObject;
    }
}
