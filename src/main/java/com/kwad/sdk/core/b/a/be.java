/*
 * Reads and writes the int field Zn of one model type, using a decoded fallback when the key is
 * absent and passing the field to putValue on every write, even when it is zero.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class be implements JsonConverter {
    @Override
    public final void a(JsonModel jsonModel, JSONObject json) {
        // Throws ClassCastException for other JsonModel subtypes.
        a((com.kwad.components.core.webview.b.b.c) jsonModel, json);
    }

    @Override
    public final JSONObject b(JsonModel jsonModel, JSONObject json) {
        return b((com.kwad.components.core.webview.b.b.c) jsonModel, json);
    }

    private static void a(com.kwad.components.core.webview.b.b.c jsIntState, JSONObject json) {
        // The fallback is parsed before optInt runs, on every call even when the key is present,
        // and new Integer throws NumberFormatException if the decoded text is not a valid int.
        if (json != null) {
            // the fallback value is itself an encoded string parsed as an integer
            jsIntState.Zn = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        }
    }

    private static JSONObject b(com.kwad.components.core.webview.b.b.c jsIntState, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Unlike the other converters there is no default check, so a Zn of 0 is written as well.
        JsonUtils.putValue(json, StringDecoder.decode(""), jsIntState.Zn);
        return json;
    }
}
