/*
 * Converts the j.a model's two int fields, aqp and aqq, to and from JSON. When a key is missing,
 * reading falls back to defaults parsed from decoded strings, and writing always emits both
 * values.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class ev implements JsonConverter {

    @Override
    public void a(JsonModel jsonModel, JSONObject jsonObject) {
        // The cast throws ClassCastException for any other model type.
        a((com.kwad.sdk.core.config.item.j.a) jsonModel, jsonObject);
    }

    @Override
    public JSONObject b(JsonModel jsonModel, JSONObject jsonObject) {
        return b((com.kwad.sdk.core.config.item.j.a) jsonModel, jsonObject);
    }

    private static void a(com.kwad.sdk.core.config.item.j.a configItemJ, JSONObject jsonObject) {
        // A null source returns before any fallback is parsed or applied.
        if (jsonObject == null) {
            return;
        }
        // The fallback is built with new Integer on every call, even when the key is present. That
        // constructor throws NumberFormatException if the text is not a base-10 int.
        configItemJ.aqp = jsonObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        configItemJ.aqq = jsonObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
    }

    private static JSONObject b(com.kwad.sdk.core.config.item.j.a configItemJ, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Both values are written even when zero, because a missing key would read back as the
        // parsed fallback rather than the stored value.
        JsonUtils.putValue(jsonObject, StringDecoder.decode(""), configItemJ.aqp);
        JsonUtils.putValue(jsonObject, StringDecoder.decode(""), configItemJ.aqq);
        return jsonObject;
    }
}
