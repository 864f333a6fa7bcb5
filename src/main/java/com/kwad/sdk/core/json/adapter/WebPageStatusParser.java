/*
 * Reads and writes a WebPageStatus, one int code and two boolean flags, as JSON under keys from
 * StringDecoder.decode. parseJson falls back to 0 and false for absent keys, and toJson omits 0
 * and false. A page with no code and no flags set therefore serializes to an empty object.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.bridge.model.WebPageStatus;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class WebPageStatusParser implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseFromJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJson((WebPageStatus) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJsonObject(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((WebPageStatus) jsonModel, jSONObject);
    }

    private static void parseJson(WebPageStatus webPageStatus, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optInt gives 0 for a missing or non-numeric value, and optBoolean gives false unless the
        // value is true or the string "true".
        webPageStatus.pageCode = jSONObject.optInt(StringDecoder.decode(""));
        webPageStatus.isLoaded = jSONObject.optBoolean(StringDecoder.decode(""));
        webPageStatus.isError = jSONObject.optBoolean(StringDecoder.decode(""));
    }

    private static JSONObject toJson(WebPageStatus webPageStatus, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        int i = webPageStatus.pageCode;
        if (i != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), i);
        }
        boolean z = webPageStatus.isLoaded;
        // Each flag is written only when true, so isLoaded=true with isError=false yields a single
        // boolean entry.
        if (z) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), z);
        }
        boolean z2 = webPageStatus.isError;
        if (z2) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), z2);
        }
        return jSONObject;
    }
}
