/*
 * Maps the boolean enabled of a PageInfoResult to and from one JSON key.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.bridge.model.PageInfoResult;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class WebViewFlagParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((PageInfoResult) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((PageInfoResult) jsonModel, jsonObject);
    }

    private static void readFields(PageInfoResult pageInfoResult, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // A missing key, or a value optBoolean cannot interpret, gives false.
        pageInfoResult.enabled = jsonObject.optBoolean(StringDecoder.decode(""));
    }

    private static JSONObject writeFields(PageInfoResult pageInfoResult, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Only true is written. A false flag leaves the key out, and readFields turns the missing
        // key back into false, so the round trip keeps the value.
        if (pageInfoResult.enabled) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), pageInfoResult.enabled);
        }
        return jsonObject;
    }
}
