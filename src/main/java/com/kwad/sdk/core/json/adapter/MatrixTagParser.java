/*
 * Maps AdMatrixInfo.MatrixTag's style id, type string and hide flag to and from JSON, using the
 * shared cast-and-delegate JsonConverter pattern.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo.MatrixTag;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class MatrixTagParser implements JsonConverter {
    private static void parseFromJson(MatrixTag matrixTag, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        matrixTag.styleId = jsonObject.optInt(StringDecoder.decode(""));
        matrixTag.type = jsonObject.optString(StringDecoder.decode(""));
        // The text "null" that optString gives for a JSON null is cleared to an empty type.
        if (JSONObject.NULL.toString().equals(matrixTag.type)) {
            matrixTag.type = "";
        }
        // optBoolean is false when the key is missing or not a boolean; the strings "true" and
        // "false" are also accepted, ignoring case.
        matrixTag.isHide = jsonObject.optBoolean(StringDecoder.decode(""));
    }

    private static JSONObject toJson(MatrixTag matrixTag, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (matrixTag.styleId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), matrixTag.styleId);
        }
        if (matrixTag.type != null && !matrixTag.type.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), matrixTag.type);
        }
        // Only a true isHide is written, so a false flag leaves the key out and reads back as
        // false.
        if (matrixTag.isHide) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), matrixTag.isHide);
        }
        return jSONObject;
    }

    @Override
    public final void parseFromJson(JsonModel obj, JSONObject jsonObject) {
        parseFromJson((MatrixTag) obj, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel obj, JSONObject jSONObject) {
        return toJson((MatrixTag) obj, jSONObject);
    }
}
