package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class fu implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        a((com.kwad.components.ad.fullscreen.b.b) jsonModel, json);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        return b((com.kwad.components.ad.fullscreen.b.b) jsonModel, json);
    }

    private static void a(com.kwad.components.ad.fullscreen.b.b model, JSONObject json) {
        if (json == null) {
            return;
        }
        model.gJ = json.optLong(StringDecoder.decode(""));
        model.gK = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject b(com.kwad.components.ad.fullscreen.b.b model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (model.gJ != 0L) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), model.gJ);
        }
        if (model.gK != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), model.gK);
        }
        return json;
    }
}
