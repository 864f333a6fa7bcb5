/*
 * Serializes a WebCloseStatus, one boolean and one int, to and from JSON using keys from
 * StringDecoder.decode. Both directions treat false and 0 as defaults: parseJson reads absent keys
 * as those values, and toJson leaves them out. The public methods cast the model and delegate to
 * the static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.model.WebCloseStatus;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class WebCloseStatusParser implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseFromJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJson((WebCloseStatus) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJsonObject(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((WebCloseStatus) jsonModel, jSONObject);
    }

    private static void parseJson(WebCloseStatus webCloseStatus, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optBoolean yields false for a missing key. It also accepts a string value of "true" in
        // any letter case.
        webCloseStatus.interactSuccess = jSONObject.optBoolean(StringDecoder.decode(""));
        webCloseStatus.closeType = jSONObject.optInt(StringDecoder.decode(""));
    }

    private static JSONObject toJson(WebCloseStatus webCloseStatus, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        boolean z = webCloseStatus.interactSuccess;
        // Only a true flag is written, so false is expressed by the key's absence.
        if (z) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), z);
        }
        int i = webCloseStatus.closeType;
        if (i != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), i);
        }
        return jSONObject;
    }
}
