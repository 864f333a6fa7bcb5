/*
 * Maps a matrix template's id string and integer render type to and from a JSONObject; the
 * interface methods cast the model to AdMatrixInfo.BaseMatrixTemplate and forward it to the static
 * helpers.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class bl implements JsonConverter {
    @Override
    public final void a(JsonModel jsonModel, JSONObject json) {
        a((AdMatrixInfo.BaseMatrixTemplate) jsonModel, json);
    }

    @Override
    public final JSONObject b(JsonModel jsonModel, JSONObject json) {
        return b((AdMatrixInfo.BaseMatrixTemplate) jsonModel, json);
    }

    private static void a(AdMatrixInfo.BaseMatrixTemplate baseMatrixTemplate, JSONObject json) {
        if (json == null) {
            return;
        }
        baseMatrixTemplate.templateId = json.optString(StringDecoder.decode(""));
        // After this reset, both a JSON null and a missing key leave the id as "".
        if (JSONObject.NULL.toString().equals(baseMatrixTemplate.templateId)) {
            baseMatrixTemplate.templateId = "";
        }
        baseMatrixTemplate.renderType = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject b(AdMatrixInfo.BaseMatrixTemplate baseMatrixTemplate, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String templateId = baseMatrixTemplate.templateId;
        // Null and empty ids, and a render type of 0 below, are left out, because the reader gives
        // those keys "" and 0 when they are absent.
        if (templateId != null && !templateId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), baseMatrixTemplate.templateId);
        }
        if (baseMatrixTemplate.renderType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), baseMatrixTemplate.renderType);
        }
        return json;
    }
}
