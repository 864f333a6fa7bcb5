package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class fp implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        a((com.kwad.sdk.utils.b.a) jsonModel, json);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        return b((com.kwad.sdk.utils.b.a) jsonModel, json);
    }

    private static void a(com.kwad.sdk.utils.b.a model, JSONObject json) {
        if (json == null) {
            return;
        }
        model.aPJ = json.optInt(StringDecoder.decode(""));
        model.aPK = json.optInt(StringDecoder.decode(""));
        model.aPL = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject b(com.kwad.sdk.utils.b.a model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (model.aPJ != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), model.aPJ);
        }
        if (model.aPK != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), model.aPK);
        }
        if (model.aPL != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), model.aPL);
        }
        return json;
    }
}
