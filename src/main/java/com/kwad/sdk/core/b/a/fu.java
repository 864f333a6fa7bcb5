/*
 * Converts the gJ long and gK int of fullscreen.b.b between the model and a JSONObject.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class fu implements JsonConverter {
    @Override
    public final void a(JsonModel jsonModel, JSONObject json) {
        a((com.kwad.components.ad.fullscreen.b.b) jsonModel, json);
    }

    @Override
    public final JSONObject b(JsonModel jsonModel, JSONObject json) {
        return b((com.kwad.components.ad.fullscreen.b.b) jsonModel, json);
    }

    private static void a(com.kwad.components.ad.fullscreen.b.b model, JSONObject json) {
        if (json == null) {
            return;
        }
        // gJ is read with optLong and gK with optInt, and both fall back to 0 when the key is
        // absent.
        model.gJ = json.optLong(StringDecoder.decode(""));
        model.gK = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject b(com.kwad.components.ad.fullscreen.b.b model, JSONObject json) {
        // A null target gets a fresh JSONObject; a non-null one is filled in place and returned to
        // the caller.
        if (json == null) {
            json = new JSONObject();
        }
        // Zero values are skipped, and parsing turns the missing keys back into 0.
        if (model.gJ != 0L) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), model.gJ);
        }
        if (model.gK != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), model.gK);
        }
        return json;
    }
}
