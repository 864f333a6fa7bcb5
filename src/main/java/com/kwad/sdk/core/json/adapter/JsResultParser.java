/*
 * Reads and writes the status code and error message of a JsResult as JSON. The generic
 * JsonConverter entry points cast the model and delegate to typed helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.PlayableJsHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class JsResultParser implements JsonConverter {
    private static void fromJson(PlayableJsHandler.JsResult jsResult, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optInt gives 0 for a missing or non-numeric value, and coerces a numeric string such as
        // "3" to 3.
        jsResult.status = jSONObject.optInt(StringDecoder.decode(""));
        jsResult.errorMsg = jSONObject.optString(StringDecoder.decode(""));
        // optString turns a JSON null into the text "null". This maps that text, and a literal
        // "null" string, to "", so the model never holds "null".
        if (JSONObject.NULL.toString().equals(jsResult.errorMsg)) {
            jsResult.errorMsg = "";
        }
    }

    private static JSONObject toJson(PlayableJsHandler.JsResult jsResult, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        int status = jsResult.status;
        // Zero status and empty messages are left out, matching the defaults the reader produces
        // for absent keys.
        if (status != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), status);
        }
        String errorMsg = jsResult.errorMsg;
        if (errorMsg != null && !errorMsg.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), jsResult.errorMsg);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fromJson((PlayableJsHandler.JsResult) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((PlayableJsHandler.JsResult) jsonModel, jSONObject);
    }
}
