package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class fq implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        a((com.kwad.components.core.page.b.a) jsonModel, json);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        return b((com.kwad.components.core.page.b.a) jsonModel, json);
    }

    private static void a(com.kwad.components.core.page.b.a model, JSONObject json) {
        if (json == null) {
            return;
        }
        model.adStyle = json.optInt(StringDecoder.decode(""));
        model.NO = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject b(com.kwad.components.core.page.b.a model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (model.adStyle != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), model.adStyle);
        }
        if (model.NO != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), model.NO);
        }
        return json;
    }
}
