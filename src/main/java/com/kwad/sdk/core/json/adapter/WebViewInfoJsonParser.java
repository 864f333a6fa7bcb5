/*
 * Converts a WebViewInfo, with three strings and one int type, to and from a JSONObject. The
 * JsonConverter overrides cast the model and call private static readJson and writeJson, which use
 * keys from StringDecoder.decode. Empty strings and a zero type are left out when writing and come
 * back as "" and 0 when reading.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.data.WebViewInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class WebViewInfoJsonParser implements JsonConverter {
    /**
     * Returns early for a null json, leaving info as it was. Otherwise all four fields are
     * reassigned.
     */
    private static void readJson(WebViewInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        // optString reports a JSON null as the text "null", and this check maps it to "". The same
        // applies to data and extra below.
        info.action = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(info.action)) {
            info.action = "";
        }
        info.data = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(info.data)) {
            info.data = "";
        }
        // A missing or non-numeric type reads as 0, the same value writeJson omits.
        info.type = json.optInt(StringDecoder.decode(""));
        info.extra = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(info.extra)) {
            info.extra = "";
        }
    }

    /**
     * Adds only non-empty strings and a non-zero type to the given object, or to a new one when
     * json is null. For example, action "open" with type 0 produces a single key.
     */
    private static JSONObject writeJson(WebViewInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String action = info.action;
        if (action != null && !action.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.action);
        }
        String data = info.data;
        if (data != null && !data.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.data);
        }
        int type = info.type;
        if (type != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), type);
        }
        String extra = info.extra;
        if (extra != null && !extra.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.extra);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void readJson(JsonModel jsonModel, JSONObject json) {
        readJson((WebViewInfo) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject writeJson(JsonModel jsonModel, JSONObject json) {
        return writeJson((WebViewInfo) jsonModel, json);
    }
}
