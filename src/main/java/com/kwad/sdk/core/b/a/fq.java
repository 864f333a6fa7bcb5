/*
 * Converts adStyle and the NO int of page.b.a between the model and a JSONObject; parsing reads
 * both fields and writing emits only the non-zero ones.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class fq implements JsonConverter {
    @Override
    public final void a(JsonModel jsonModel, JSONObject json) {
        a((com.kwad.components.core.page.b.a) jsonModel, json);
    }

    @Override
    public final JSONObject b(JsonModel jsonModel, JSONObject json) {
        return b((com.kwad.components.core.page.b.a) jsonModel, json);
    }

    private static void a(com.kwad.components.core.page.b.a model, JSONObject json) {
        // With no JSON to read, both fields keep whatever values the model already had.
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
        // Zero is treated as unset here, which matches optInt's 0 default when the key is absent
        // on the way back in.
        if (model.adStyle != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), model.adStyle);
        }
        if (model.NO != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), model.NO);
        }
        return json;
    }
}
