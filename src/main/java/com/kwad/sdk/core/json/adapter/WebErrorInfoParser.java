/*
 * Converts a WebErrorInfo, with two string fields and two int fields, between object and JSON
 * using keys from StringDecoder.decode. parseJson turns absent or JSON-null strings into "" and
 * absent ints into 0. toJson skips exactly those values, so default-valued fields round-trip
 * through a missing key.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.bridge.model.WebErrorInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class WebErrorInfoParser implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseFromJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJson((WebErrorInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJsonObject(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((WebErrorInfo) jsonModel, jSONObject);
    }

    private static void parseJson(WebErrorInfo webErrorInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optString returns "" for a missing key and the text "null" for a JSON null, so the
        // following check maps that text back to "". A genuine string value "null" is emptied too.
        webErrorInfo.errorUrl = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(webErrorInfo.errorUrl)) {
            webErrorInfo.errorUrl = "";
        }
        webErrorInfo.errorCode = jSONObject.optInt(StringDecoder.decode(""));
        webErrorInfo.errorReason = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(webErrorInfo.errorReason)) {
            webErrorInfo.errorReason = "";
        }
        webErrorInfo.errorSource = jSONObject.optInt(StringDecoder.decode(""));
    }

    private static JSONObject toJson(WebErrorInfo webErrorInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = webErrorInfo.errorUrl;
        // Null and empty strings are both skipped, so a null errorUrl is never written and parses
        // back as "".
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), webErrorInfo.errorUrl);
        }
        int i = webErrorInfo.errorCode;
        // A zero code is omitted: errorCode -1 is written, but 0 is not.
        if (i != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), i);
        }
        String str2 = webErrorInfo.errorReason;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), webErrorInfo.errorReason);
        }
        int i2 = webErrorInfo.errorSource;
        if (i2 != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), i2);
        }
        return jSONObject;
    }
}
