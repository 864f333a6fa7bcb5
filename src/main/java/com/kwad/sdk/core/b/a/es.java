/*
 * Converts the h.a model's two string fields, aqn and aqo, to and from JSON. Reading defaults each
 * field to "", including for a JSON null, and writing skips any field that is null or empty. The
 * two directions therefore agree on what counts as absent.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class es implements JsonConverter {

    @Override
    public void a(JsonModel jsonModel, JSONObject jsonObject) {
        a((com.kwad.sdk.core.config.item.h.a) jsonModel, jsonObject);
    }

    @Override
    public JSONObject b(JsonModel jsonModel, JSONObject jsonObject) {
        return b((com.kwad.sdk.core.config.item.h.a) jsonModel, jsonObject);
    }

    private static void a(com.kwad.sdk.core.config.item.h.a configItemH, JSONObject jsonObject) {
        if (jsonObject == null) {
            // A null source returns early and leaves both fields as they were.
            return;
        }
        // optString gives "" for a missing key and "null" for a JSON null, which the check below
        // turns into "".
        configItemH.aqn = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(configItemH.aqn)) {
            configItemH.aqn = "";
        }
        configItemH.aqo = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(configItemH.aqo)) {
            configItemH.aqo = "";
        }
    }

    private static JSONObject b(com.kwad.sdk.core.config.item.h.a configItemH, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Each field is written only when it is non-null and non-empty. A value of "" therefore
        // leaves no key and reads back as "".
        if (configItemH.aqn != null && !configItemH.aqn.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), configItemH.aqn);
        }
        if (configItemH.aqo != null && !configItemH.aqo.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), configItemH.aqo);
        }
        return jsonObject;
    }
}
