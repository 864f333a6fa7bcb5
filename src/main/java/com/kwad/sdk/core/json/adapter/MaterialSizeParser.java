/*
 * Converts an AdInfo.MaterialSize, a width and height pair of ints, to and from JSON, writing each
 * dimension only when it is non-zero.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo.MaterialSize;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class MaterialSizeParser implements JsonConverter {
    private static void parseFromJson(MaterialSize materialSize, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // A missing or non-numeric width or height reads as 0, the same value toJson omits. A size
        // of 0 by 300 serializes with only the height key and parses back to 0 by 300.
        materialSize.width = jsonObject.optInt(StringDecoder.decode(""));
        materialSize.height = jsonObject.optInt(StringDecoder.decode(""));
    }

    private static JSONObject toJson(MaterialSize materialSize, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (materialSize.width != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), materialSize.width);
        }
        if (materialSize.height != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), materialSize.height);
        }
        return jSONObject;
    }

    @Override
    public final void parseFromJson(JsonModel obj, JSONObject jsonObject) {
        // Casts to MaterialSize, so only that model type may be passed.
        parseFromJson((MaterialSize) obj, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel obj, JSONObject jSONObject) {
        return toJson((MaterialSize) obj, jSONObject);
    }
}
