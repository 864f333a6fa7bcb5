/*
 * Maps the single text field of an expose-tag model to and from JSON, using the same
 * cast-and-delegate pattern as the other converters. An empty or null text writes no key, and a
 * missing key or a JSON null parses back to empty.
 */
package com.kwad.sdk.core.json.adapter;

import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class ExposeTagInfoAdapter implements com.kwad.sdk.core.JsonConverter {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        parseJson((com.kwad.sdk.core.response.model.AdStyleInfo.ExposeTagInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((com.kwad.sdk.core.response.model.AdStyleInfo.ExposeTagInfo) jsonModel, jSONObject);
    }

    private static void parseJson(com.kwad.sdk.core.response.model.AdStyleInfo.ExposeTagInfo exposeTagInfo, JSONObject jSONObject) {
        // A null object leaves the text unchanged.
        if (jSONObject == null) {
            return;
        }
        exposeTagInfo.text = jSONObject.optString(StringDecoder.decode(""));
        // Covers the "null" text that optString returns for a JSON null value, and a literal
        // "null" string as well.
        if (JSONObject.NULL.toString().equals(exposeTagInfo.text)) {
            exposeTagInfo.text = "";
        }
    }

    private static JSONObject toJson(com.kwad.sdk.core.response.model.AdStyleInfo.ExposeTagInfo exposeTagInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Skipping empty text keeps the two directions symmetric: "" is written as no key, and no
        // key is read back as "".
        if (exposeTagInfo.text != null && !exposeTagInfo.text.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(""), exposeTagInfo.text);
        }
        return jSONObject;
    }
}
