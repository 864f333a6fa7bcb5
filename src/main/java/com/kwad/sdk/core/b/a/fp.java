/*
 * Moves three int fields, aPJ, aPK and aPL, of utils.b.a between a JSONObject and the model under
 * separate keys.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class fp implements JsonConverter {
    @Override
    public final void a(JsonModel jsonModel, JSONObject json) {
        a((com.kwad.sdk.utils.b.a) jsonModel, json);
    }

    @Override
    public final JSONObject b(JsonModel jsonModel, JSONObject json) {
        return b((com.kwad.sdk.utils.b.a) jsonModel, json);
    }

    private static void a(com.kwad.sdk.utils.b.a model, JSONObject json) {
        if (json == null) {
            return;
        }
        // Each field is overwritten on every parse and takes 0 from optInt when its key is
        // missing.
        model.aPJ = json.optInt(StringDecoder.decode(""));
        model.aPK = json.optInt(StringDecoder.decode(""));
        model.aPL = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject b(com.kwad.sdk.utils.b.a model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Each zero field is left out on its own; for example aPJ=3, aPK=0, aPL=5 yields an object
        // with two keys, and parsing it restores 3, 0, 5.
        if (model.aPJ != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), model.aPJ);
        }
        if (model.aPK != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), model.aPK);
        }
        if (model.aPL != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), model.aPL);
        }
        return json;
    }
}
