/*
 * Copies one boolean flag, Zo, between a webview state model and a JSONObject, using the same
 * cast-and-delegate pattern of the JsonConverter methods.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class bg implements JsonConverter {
    @Override
    public final void a(JsonModel jsonModel, JSONObject json) {
        // The cast throws ClassCastException if a different JsonModel is passed, so this converter
        // must be paired with its own model type.
        a((com.kwad.components.core.webview.b.b.d) jsonModel, json);
    }

    @Override
    public final JSONObject b(JsonModel jsonModel, JSONObject json) {
        return b((com.kwad.components.core.webview.b.b.d) jsonModel, json);
    }

    private static void a(com.kwad.components.core.webview.b.b.d webViewState, JSONObject json) {
        if (json == null) {
            return;
        }
        webViewState.Zo = json.optBoolean(StringDecoder.decode(""));
    }

    private static JSONObject b(com.kwad.components.core.webview.b.b.d webViewState, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Only true is written; a missing key reads back as false through optBoolean, so false
        // needs no entry.
        if (webViewState.Zo) {
            JsonUtils.putValue(json, StringDecoder.decode(""), webViewState.Zo);
        }
        return json;
    }
}
