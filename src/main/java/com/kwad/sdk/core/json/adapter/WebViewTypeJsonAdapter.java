/*
 * Maps the single int field ZE of type w to and from a JSONObject, with method a calling fromJson
 * and method b calling toJson, and the key taken from StringDecoder.decode.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.b.b.w;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

/** Reads and writes {@link w} as JSON; the value is always written. */
public final class WebViewTypeJsonAdapter implements JsonConverter {
    @Override
    public final void a(JsonModel model, JSONObject json) {
        fromJson((w) model, json);
    }

    @Override
    public final JSONObject b(JsonModel model, JSONObject json) {
        return toJson((w) model, json);
    }

    private static void fromJson(w model, JSONObject json) {
        if (json == null) {
            return;
        }
        // When the key is missing or not numeric, the value falls back to an int parsed by new
        // Integer from decoded text on each call, rather than to 0.
        model.ZE = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
    }

    private static JSONObject toJson(w model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Written with no zero check, because a missing key would read back as the parsed fallback
        // rather than the stored value.
        JsonUtils.putValue(json, StringDecoder.decode(""), model.ZE);
        return json;
    }
}
