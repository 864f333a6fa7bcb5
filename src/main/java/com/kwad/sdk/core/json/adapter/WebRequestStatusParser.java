/*
 * Converts a WebRequestStatus, holding a single int status, to and from JSON under a key from
 * StringDecoder.decode. A status of 0 is both the parse fallback and the value toJson omits, so it
 * round-trips as a missing key.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.WebStatusHandler.WebRequestStatus;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class WebRequestStatusParser implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseFromJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJson((WebRequestStatus) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJsonObject(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((WebRequestStatus) jsonModel, jSONObject);
    }

    private static void parseJson(WebRequestStatus webRequestStatus, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A missing key or a value that cannot be read as a number leaves status at 0.
        webRequestStatus.status = jSONObject.optInt(StringDecoder.decode(""));
    }

    private static JSONObject toJson(WebRequestStatus webRequestStatus, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        int i = webRequestStatus.status;
        // Writes only a non-zero status; for example, 2 produces one entry and 0 produces none.
        if (i != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), i);
        }
        return jSONObject;
    }
}
