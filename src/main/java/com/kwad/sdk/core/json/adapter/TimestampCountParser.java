/*
 * Persists a TimestampCount, a long timestamp paired with an int count, as JSON and restores it.
 * Public converter calls cast the model and delegate to the private overloads. Parsing a null
 * object changes nothing, and toJson allocates a target when given null.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class TimestampCountParser implements JsonConverter {

    private static void parseFromJson(com.kwad.sdk.storage.counter.model.TimestampCount timestampCount, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // The timestamp is read with optLong to match its long field; both fields fall back to 0
        // when missing.
        timestampCount.timestamp = jSONObject.optLong(StringDecoder.decode(""));
        timestampCount.count = jSONObject.optInt(StringDecoder.decode(""));
    }

    private static JSONObject toJson(com.kwad.sdk.storage.counter.model.TimestampCount timestampCount, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero fields are skipped, so a fresh TimestampCount serializes to an empty object and
        // reads back unchanged.
        if (timestampCount.timestamp != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), timestampCount.timestamp);
        }
        if (timestampCount.count != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), timestampCount.count);
        }
        return jSONObject;
    }

    @Override
    public final void parseFromJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFromJson((com.kwad.sdk.storage.counter.model.TimestampCount) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((com.kwad.sdk.storage.counter.model.TimestampCount) jsonModel, jSONObject);
    }
}
