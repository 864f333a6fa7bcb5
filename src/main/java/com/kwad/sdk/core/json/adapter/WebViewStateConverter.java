/*
 * Reads and writes the one boolean of WebViewFlag, enabled, as a JSON value under a decoded key,
 * casting in the interface methods and doing the work in private static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.bridge.model.WebViewFlag;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class WebViewStateConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((WebViewFlag) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((WebViewFlag) jsonModel, jsonObject);
    }

    private static void readFields(WebViewFlag webViewFlag, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optBoolean gives false for a missing key and also accepts the strings "true" and
        // "false".
        webViewFlag.enabled = jsonObject.optBoolean(StringDecoder.decode(""));
    }

    private static JSONObject writeFields(WebViewFlag webViewFlag, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Only a true flag is emitted; false is represented by the absent key, which reads back as
        // false.
        if (webViewFlag.enabled) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), webViewFlag.enabled);
        }
        return jsonObject;
    }
}
