/*
 * Converts a WebTextInfo, holding a single text string, to and from JSON under a key from
 * StringDecoder.decode. An absent or JSON-null value is read as "", and toJson writes nothing for
 * null or "" text.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.WebTextHandler.WebTextInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class WebTextParser implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseFromJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJson((WebTextInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJsonObject(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((WebTextInfo) jsonModel, jSONObject);
    }

    private static void parseJson(WebTextInfo webTextInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optString returns the text "null" for a JSON null, so the check below turns it into "".
        // An actual string "null" is also turned into "".
        webTextInfo.text = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(webTextInfo.text)) {
            webTextInfo.text = "";
        }
    }

    private static JSONObject toJson(WebTextInfo webTextInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = webTextInfo.text;
        // Skipping both null and "" means a null text is never written and is later read back as
        // "".
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), webTextInfo.text);
        }
        return jSONObject;
    }
}
