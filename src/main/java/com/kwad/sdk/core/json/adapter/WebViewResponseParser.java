/*
 * Serializes a ResourceInfo, holding a status, content encoding, mime type, url and a nested
 * headers model, to and from JSON. parseFromJson fills the scalar fields with opt defaults and
 * rebuilds headers as a new PageInfoParams through its parseJson. toJson writes non-default
 * scalars and always hands headers to JsonUtils.putModel. The JsonConverter overrides cast
 * JsonModel to ResourceInfo before delegating.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.offline.model.PageInfoParams;
import com.kwad.sdk.core.webview.offline.model.ResourceInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class WebViewResponseParser implements JsonConverter {
    private static void parseFromJson(ResourceInfo webViewResponse, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // A missing status reads as 0, which toJson then leaves out, so a status of 0 cannot be
        // told apart from no status.
        webViewResponse.status = jsonObject.optInt(StringDecoder.decode(""));
        webViewResponse.contentEncoding = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(webViewResponse.contentEncoding)) {
            webViewResponse.contentEncoding = "";
        }
        webViewResponse.mimeType = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(webViewResponse.mimeType)) {
            webViewResponse.mimeType = "";
        }
        webViewResponse.url = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(webViewResponse.url)) {
            webViewResponse.url = "";
        }
        // headers is always replaced with a fresh PageInfoParams; a missing or non-object value
        // reaches parseJson as null.
        webViewResponse.headers = new PageInfoParams();
        webViewResponse.headers.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
    }

    private static JSONObject toJson(ResourceInfo webViewResponse, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (webViewResponse.status != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), webViewResponse.status);
        }
        if (webViewResponse.contentEncoding != null && !webViewResponse.contentEncoding.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), webViewResponse.contentEncoding);
        }
        if (webViewResponse.mimeType != null && !webViewResponse.mimeType.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), webViewResponse.mimeType);
        }
        if (webViewResponse.url != null && !webViewResponse.url.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), webViewResponse.url);
        }
        // headers is written without a condition, unlike the scalars above.
        JsonUtils.putModel(jSONObject, StringDecoder.decode(""), webViewResponse.headers);
        return jSONObject;
    }

    @Override
    public final void parseFromJson(JsonModel obj, JSONObject jsonObject) {
        // The JsonModel must be a ResourceInfo for the cast to succeed.
        parseFromJson((ResourceInfo) obj, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel obj, JSONObject jSONObject) {
        return toJson((ResourceInfo) obj, jSONObject);
    }
}
