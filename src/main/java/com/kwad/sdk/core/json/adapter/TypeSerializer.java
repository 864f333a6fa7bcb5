/*
 * Serializes the two ints of a TypeParams, type and value, each under its own decoded key.
 * fromJson and toJson cast the model and delegate. The read side turns a missing key into 0, and
 * the write side drops 0, so the two stay consistent.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.TypeHandler.TypeParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class TypeSerializer implements JsonConverter {
    private static void readFields(TypeParams typeParams, JSONObject json) {
        if (json == null) {
            return;
        }
        // Each field is read independently; a missing key gives 0 for that field only.
        typeParams.type = json.optInt(StringDecoder.decode(""));
        typeParams.value = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject writeFields(TypeParams typeParams, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int type = typeParams.type;
        // Each int is written only when non-zero. So type 3 with value 0 writes a single key and
        // reads back as type 3, value 0.
        if (type != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), type);
        }
        int value = typeParams.value;
        if (value != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), value);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void fromJson(JsonModel jsonModel, JSONObject json) {
        readFields((TypeParams) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((TypeParams) jsonModel, json);
    }
}
