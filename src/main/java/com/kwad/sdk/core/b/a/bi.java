/*
 * Maps the name string of a parameter model to and from a JSONObject, with the interface methods
 * casting the model and forwarding it to the private helpers.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class bi implements JsonConverter {
    @Override
    public final void a(JsonModel jsonModel, JSONObject json) {
        a((com.kwad.components.ad.reward.k.n.a) jsonModel, json);
    }

    @Override
    public final JSONObject b(JsonModel jsonModel, JSONObject json) {
        return b((com.kwad.components.ad.reward.k.n.a) jsonModel, json);
    }

    private static void a(com.kwad.components.ad.reward.k.n.a nameParams, JSONObject json) {
        if (json == null) {
            return;
        }
        nameParams.name = json.optString(StringDecoder.decode(""));
        // optString returns "null" for a JSON null value
        if (JSONObject.NULL.toString().equals(nameParams.name)) {
            nameParams.name = "";
        }
    }

    private static JSONObject b(com.kwad.components.ad.reward.k.n.a nameParams, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String name = nameParams.name;
        // Null and empty names are left out; either one reads back as "" because optString returns
        // "" for a missing key.
        if (name != null && !name.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), nameParams.name);
        }
        return json;
    }
}
