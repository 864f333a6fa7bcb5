/*
 * Reads and writes the single int kg of bd.a through a JSONObject key taken from
 * StringDecoder.decode.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class fk implements JsonConverter {
    @Override
    public final void a(JsonModel jsonModel, JSONObject json) {
        a((com.kwad.components.core.webview.jshandler.bd.a) jsonModel, json);
    }

    @Override
    public final JSONObject b(JsonModel jsonModel, JSONObject json) {
        return b((com.kwad.components.core.webview.jshandler.bd.a) jsonModel, json);
    }

    private static void a(com.kwad.components.core.webview.jshandler.bd.a model, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt falls back to 0 when the key is missing or the value cannot be read as a number.
        model.kg = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject b(com.kwad.components.core.webview.jshandler.bd.a model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A zero is not written, so it round-trips as an absent key that parses back to 0.
        if (model.kg != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), model.kg);
        }
        return json;
    }
}
