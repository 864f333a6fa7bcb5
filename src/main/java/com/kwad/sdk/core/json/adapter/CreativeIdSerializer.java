/*
 * Reads and writes the single long creativeId of a CreativeIdParams under one decoded key. The
 * JsonConverter methods cast the model and delegate, as in the other adapters here.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.CreativeIdHandler.CreativeIdParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class CreativeIdSerializer implements JsonConverter {
    private static void readFields(CreativeIdParams creativeIdParams, JSONObject json) {
        if (json == null) {
            return;
        }
        // The fallback for an absent or non-numeric value is parsed from decoded text with the
        // Long constructor, on every call and before optLong runs. That text must parse as a long,
        // or a NumberFormatException is thrown.
        creativeIdParams.creativeId = json.optLong(StringDecoder.decode(""), new Long(StringDecoder.decode("")).longValue());
    }

    private static JSONObject writeFields(CreativeIdParams creativeIdParams, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Unlike most fields in these adapters, creativeId is written with no default check, so 0
        // is stored too.
        JsonUtils.putValue(json, StringDecoder.decode(""), creativeIdParams.creativeId);
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void fromJson(JsonModel jsonModel, JSONObject json) {
        readFields((CreativeIdParams) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((CreativeIdParams) jsonModel, json);
    }
}
